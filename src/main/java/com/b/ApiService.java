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
    Observable<ResponseBody> raffleDraw(@Body RequestBody body);

    @POST("raffle/info")
    Observable<ResponseBody> raffleInfo(@Body RequestBody body);

    @POST("sign/sign")
    Observable<ResponseBody> signSign(@Body RequestBody body);

    @POST("sign/list")
    Observable<ResponseBody> signList(@Body RequestBody body);

    @POST("money/records")
    Observable<ResponseBody> moneyRecords(@Body RequestBody body);

    @POST("farm/menus")
    Observable<ResponseBody> farmMenus(@Body RequestBody body);

    @POST("money/withdraw")
    Observable<ResponseBody> moneyWithdraw(@Body RequestBody body);

    @POST("farm/detail")
    Observable<ResponseBody> farmDetail(@Body RequestBody body);

    @POST("ripe/address")
    Observable<ResponseBody> ripeAddress(@Body RequestBody body);

    @POST("farm/tips")
    Observable<ResponseBody> farmTips(@Body RequestBody body);

    @POST("raffle/records")
    Observable<ResponseBody> raffleRecords(@Body RequestBody body);

    @POST("sign/rewards")
    Observable<ResponseBody> signRewards(@Body RequestBody body);

    @POST("member/login")
    Observable<ResponseBody> memberLogin(@Body RequestBody body);

    @POST("farm/config")
    Observable<ResponseBody> farmConfig(@Body RequestBody body);

    @POST("task/list")
    Observable<ResponseBody> taskList(@Body RequestBody body);

    @POST("ripe/list")
    Observable<ResponseBody> ripeList(@Body RequestBody body);

    @POST("reward/side")
    Observable<ResponseBody> rewardSide(@Body RequestBody body);

    @POST("farm/plant")
    Observable<ResponseBody> farmPlant(@Body RequestBody body);

    @POST("amount/use")
    Observable<ResponseBody> amountUse(@Body RequestBody body);

    @GET("money/account")
    Observable<ResponseBody> moneyAccount();

    @POST("amount/list")
    Observable<ResponseBody> amountList(@Body RequestBody body);

    @POST("task/claim")
    Observable<ResponseBody> taskClaim(@Body RequestBody body);

    @POST("task/check")
    Observable<ResponseBody> taskCheck(@Body RequestBody body);

    @POST("farm/query")
    Observable<ResponseBody> query(@Body RequestBody body);
}
