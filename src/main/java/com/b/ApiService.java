package com.b;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The farm API, relative to ApiClient.baseUrl. Every call but callT posts a JSON body; each answers
 * {code, msg, data[, extra]}.
 */
public interface ApiService {

    @POST("raffle/draw")
    Observable<ResponseBody> callA(@Body RequestBody body);

    @POST("raffle/info")
    Observable<ResponseBody> callB(@Body RequestBody body);

    @POST("sign/sign")
    Observable<ResponseBody> callC(@Body RequestBody body);

    @POST("sign/list")
    Observable<ResponseBody> callD(@Body RequestBody body);

    @POST("money/records")
    Observable<ResponseBody> callE(@Body RequestBody body);

    @POST("farm/menus")
    Observable<ResponseBody> callF(@Body RequestBody body);

    @POST("money/withdraw")
    Observable<ResponseBody> callG(@Body RequestBody body);

    @POST("farm/detail")
    Observable<ResponseBody> callH(@Body RequestBody body);

    @POST("ripe/address")
    Observable<ResponseBody> callI(@Body RequestBody body);

    @POST("farm/tips")
    Observable<ResponseBody> callJ(@Body RequestBody body);

    @POST("raffle/records")
    Observable<ResponseBody> callK(@Body RequestBody body);

    @POST("sign/rewards")
    Observable<ResponseBody> callL(@Body RequestBody body);

    @POST("member/login")
    Observable<ResponseBody> callM(@Body RequestBody body);

    @POST("farm/config")
    Observable<ResponseBody> callN(@Body RequestBody body);

    @POST("task/list")
    Observable<ResponseBody> callO(@Body RequestBody body);

    @POST("ripe/list")
    Observable<ResponseBody> callP(@Body RequestBody body);

    @POST("reward/side")
    Observable<ResponseBody> callQ(@Body RequestBody body);

    @POST("farm/plant")
    Observable<ResponseBody> callR(@Body RequestBody body);

    @POST("amount/use")
    Observable<ResponseBody> callS(@Body RequestBody body);

    @GET("money/account")
    Observable<ResponseBody> callT();

    @POST("amount/list")
    Observable<ResponseBody> callU(@Body RequestBody body);

    @POST("task/claim")
    Observable<ResponseBody> callV(@Body RequestBody body);

    @POST("task/check")
    Observable<ResponseBody> callW(@Body RequestBody body);

    @POST("farm/query")
    Observable<ResponseBody> query(@Body RequestBody body);
}
