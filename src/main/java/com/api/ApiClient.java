/*
 * Sends requests to a remote API through Retrofit and RxJava and hands each raw response body, as
 * text, to a caller's ResponseCallback. Callers get the lazily created instance from getInstance
 * and call a public method, which forwards to a private send method. Each send method first calls
 * initRetrofit to build a new client and ApiService carrying a fresh nonce, a timestamp, a
 * signature and the stored token. It then calls the matching endpoint with a body from
 * buildJsonBody. The request runs on the io scheduler and results come back on the Android main
 * thread.
 */
package com.api;

import android.content.Context;

import com.b.ApiService;
import com.qlzx.mylibrary.util.SettingStore;
import com.melvolin.SignUtils;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;

/**
 * The only instance state is apiService. The static configuration fields at the bottom are read
 * again on every request, so changing them affects only requests started afterwards.
 */
public class  ApiClient {
    /**
     * Null until the first initRetrofit call, and replaced by a new proxy on every request. Each
     * send method reads it straight after initRetrofit, so the endpoint call goes through the
     * client just built with that request's nonce, timestamp and signature.
     */
    private ApiService apiService;

    /**
     * Calls the signList endpoint and sets the pattern shared by every send method: build the
     * client, build the body, subscribe, then deliver the body text or an error message to the
     * callback.
     */
    private <T> void sendSignList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        // Must come before apiService is read. It builds the client whose interceptor carries this
        // request's headers, and on the first request the field is still null.
        initRetrofit(context, baseUrl);
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn moves onNext and onError onto the main thread, so callback code may
        // update views directly.
        apiService.signList(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // Left empty because the single body is already handed over in onNext. A
                    // failed request goes to onError instead and never reaches this method.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Receives network failures and, through the RxJava call adapter, non-2xx
                        // HTTP statuses. The message passed on can be null for a Throwable created
                        // without one.
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body into memory and closes it. Because of
                            // the unchecked cast, T must be String or a supertype such as Object;
                            // any other type makes the callback's onSuccess fail with a
                            // ClassCastException.
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that cannot be read is reported through the same onError
                            // channel as a failed request, so a caller gets exactly one of
                            // onSuccess or onError per call.
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the rewardSide endpoint with a body converted from jsonMap. The client is rebuilt
     * first, so this request signs its own nonce and timestamp.
     */
    private <T> void sendRewardSide(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.rewardSide(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // onNext runs once, with the single body Retrofit produces for this
                            // call.
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the farmPlant endpoint; the result text arrives on the main thread.
     */
    private <T> void sendFarmPlant(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.farmPlant(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text reaches the caller; the exception type and stack
                        // are dropped here.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The raw text is passed on unparsed. Any JSON decoding is left to the
                            // caller's onSuccess.
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the amountList endpoint with the map serialised as a JSON object.
     */
    private <T> void sendAmountList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.amountList(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // An empty body gives an empty string here rather than an error.
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * The variant without a map. apiService.moneyAccount takes no body, so buildJsonBody is not
     * called and the request carries only the headers added in initRetrofit.
     */
    private <T> void sendMoneyAccount(Context context,final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.moneyAccount()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Even without a request body, failures still arrive here on the main
                        // thread.
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the moneyRecords endpoint. The qualified ApiClient.buildJsonBody is the same static
     * method the other send methods call unqualified.
     */
    private <T> void sendMoneyRecords(Context context, Map<?,?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.moneyRecords(ApiClient.buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the ripeList endpoint with the map serialised to JSON.
     */
    private <T> void sendRipeList(Context context, Map<?,?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.ripeList(ApiClient.buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }


    /**
     * Builds a new OkHttp client and ApiService for one request. Nothing is reused between calls,
     * so each request gets its own nonce and timestamp. The url argument becomes Retrofit's base
     * URL, which Retrofit rejects unless it ends with a slash.
     */
    private void initRetrofit(Context context, String url) {
        // A random UUID is used as the nonce, so two requests made in the same second still sign
        // different strings.
        String nonce = UUID.randomUUID().toString();
        // Integer division truncates milliseconds to whole seconds; for example, 12,345 ms becomes
        // 12.
        long timeMillis = System.currentTimeMillis() / 1000;
        // Appending an empty string turns the seconds into decimal text. The same text goes into
        // both the signed string and the timestamp header, so the two agree.
        String timestamp = timeMillis + "";
        // Signature over app id, nonce, timestamp and secret
        String parameter = "data=" + appId + "&nonce=" + nonce + "&timestamp=" + timestamp +
                "&secret=" + secretKey;
        // The signed text has the fixed shape data=A&nonce=N&timestamp=12&secret=S, with appId
        // under the data key. Neither the request body nor the token is part of it.
        String signature = SignUtils.sign(parameter);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines with size and timing; headers and bodies
        // are not written at this level.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //增加请求头
        httpClient.addInterceptor(new Interceptor() {
            // Runs for every call made through this client. The nonce, timestamp and signature are
            // captured from initRetrofit, while the token is read from SettingStore when the
            // request is actually sent.
            @Override
            public Response intercept(Chain chain) throws IOException {

                // addHeader appends rather than replaces, so a same-named header already on the
                // request would appear twice. The Cache-Control header asks that a response up to
                // 2 × 60 × 60 = 7200 seconds stale be accepted.
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("appid", appId)
                        .addHeader("nonce", nonce)
                        .addHeader("timestamp", timestamp)
                        .addHeader("signature", signature)
                        .addHeader("token", new SettingStore(context).getToken())
                        .cacheControl(new CacheControl.Builder()
                                .maxStale(2 * 60 * 60, TimeUnit.SECONDS)
                                .build())
                        .build();
                // proceed hands the rewritten request to the next interceptor, the logging one
                // added below, so the logged request already carries these headers.
                return chain.proceed(request);
            }
        });

        // Add logging interceptor
        httpClient.addInterceptor(logging);
        // Retrofit's built-in converter handles ResponseBody ahead of Gson, so callers receive the
        // raw text. RxJavaCallAdapterFactory is what lets the ApiService methods return the
        // Observables subscribed to in the send methods.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        // Overwrites the shared field. The send method that called initRetrofit reads it on its
        // next statement.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Public and static so other classes can build bodies the same way. For example, a map of page
     * to 1 yields the text {"page":1} sent with a JSON UTF-8 media type.
     */
    public static RequestBody buildJsonBody(Map<?, ?> map) {
        // Conversion runs on the caller's thread before any subscription, so an exception thrown
        // here propagates out of the public method rather than through onError.
        JSONObject json = new JSONObject(map);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return requestBody;
    }

    /**
     * Creates the single instance lazily with double-checked locking. The outer test skips the
     * lock once the instance exists, and the inner test under the class lock stops two threads
     * that both saw null from each constructing one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Calls the taskClaim endpoint; the response is delivered as text like every other call.
     */
    private <T> void sendTaskClaim(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.taskClaim(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }

    /**
     * Calls the amountUse endpoint with the map as a JSON body.
     */
    private <T> void sendAmountUse(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.amountUse(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }

    /**
     * Calls the signSign endpoint; the request is signed with a nonce and timestamp created just
     * before it.
     */
    private <T> void sendSignSign(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.signSign(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }


    /**
     * Each public method below forwards its arguments unchanged to a private send method. T is
     * chosen by the caller but, given the cast in onNext, must accept a String.
     */
    public <T> void ripeAddress(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRipeAddress(context,jsonMap,callback);
    }

    /**
     * Returns at once; the outcome arrives later through the callback on the main thread.
     */
    public <T> void signList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendSignList(context,jsonMap,callback);
    }

    public <T> void rewardSide(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRewardSide(context,jsonMap,callback);
    }

    public <T> void raffleDraw(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRaffleDraw(context,jsonMap,callback);
    }

    public <T> void raffleInfo(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRaffleInfo(context,jsonMap,callback);
    }

    public <T> void signRewards(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendSignRewards(context,jsonMap,callback);
    }

    /**
     * As with every entry point, the method returns before the request finishes, so the callback
     * is the only way to learn whether it succeeded.
     */
    public <T> void moneyWithdraw(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendMoneyWithdraw(context,jsonMap,callback);
    }

    public <T> void farmPlant(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendFarmPlant(context,jsonMap,callback);
    }

    public <T> void amountList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendAmountList(context,jsonMap,callback);
    }

    public <T> void taskList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendTaskList(context,jsonMap,callback);
    }

    public <T> void farmMenus(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendFarmMenus(context,jsonMap,callback);
    }

    public <T> void taskCheck(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendTaskCheck(context,jsonMap,callback);
    }

    public <T> void farmTips(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendFarmTips(context,jsonMap,callback);
    }

    /**
     * The only entry point without a map; the request carries no body.
     */
    public <T> void moneyAccount(Context context,final ResponseCallback<T> callback) {
        sendMoneyAccount(context,callback);
    }

    public <T> void moneyRecords(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendMoneyRecords(context,jsonMap,callback);
    }

    public <T> void ripeList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
       sendRipeList(context,jsonMap,callback);
    }

    public <T> void signSign(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendSignSign(context,jsonMap,callback);
    }

    /**
     * The token header for this request is whatever SettingStore holds when it is sent, because
     * the interceptor reads it at that moment.
     */
    public <T> void memberLogin(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendMemberLogin(context,jsonMap,callback);
    }

    public <T> void farmDetail(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendFarmDetail(context,jsonMap,callback);
    }

    public <T> void taskClaim(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendTaskClaim(context,jsonMap,callback);
    }

    public <T> void farmConfig(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendFarmConfig(context,jsonMap,callback);
    }

    public <T> void amountUse(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendAmountUse(context,jsonMap,callback);
    }

    public <T> void raffleRecords(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRaffleRecords(context,jsonMap,callback);
    }

    /**
     * Forwards to sendRequestQuery, which calls the query endpoint.
     */
    public <T> void query(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestQuery(context,jsonMap,callback);
    }

    /**
     * Calls the raffleInfo endpoint with a freshly signed client.
     */
    private <T> void sendRaffleInfo(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.raffleInfo(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the signRewards endpoint; delivery follows the shared onNext and onError handling.
     */
    private <T> void sendSignRewards(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.signRewards(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the raffleDraw endpoint with the map as a JSON body.
     */
    private <T> void sendRaffleDraw(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.raffleDraw(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the query endpoint. The name differs from the send-plus-endpoint naming, but the body
     * and delivery are the same.
     */
    private <T> void sendRequestQuery(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.query(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the ripeAddress endpoint with the map serialised to JSON.
     */
    private <T> void sendRipeAddress(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.ripeAddress(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the taskList endpoint; a new client is built first.
     */
    private <T> void sendTaskList(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.taskList(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the moneyWithdraw endpoint. A failure or unreadable body yields onError with the
     * exception's message.
     */
    private <T> void sendMoneyWithdraw(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.moneyWithdraw(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the farmMenus endpoint with the map as a JSON body.
     */
    private <T> void sendFarmMenus(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.farmMenus(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the taskCheck endpoint; the result arrives as raw text on the main thread.
     */
    private <T> void sendTaskCheck(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.taskCheck(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the farmTips endpoint with a body built from jsonMap.
     */
    private <T> void sendFarmTips(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.farmTips(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the memberLogin endpoint. The raw reply text goes to the caller, and nothing in this
     * class stores a token from it.
     */
    private <T> void sendMemberLogin(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.memberLogin(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the farmDetail endpoint with the map serialised to JSON.
     */
    private <T> void sendFarmDetail(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.farmDetail(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the farmConfig endpoint; delivery follows the shared pattern.
     */
    private <T> void sendFarmConfig(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.farmConfig(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls the raffleRecords endpoint with a body built from jsonMap.
     */
    private <T> void sendRaffleRecords(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.raffleRecords(buildJsonBody(jsonMap))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess((T) responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }




    /**
     * Private, so instances come only from getInstance.
     */
    private ApiClient() {

    }

    /**
     * Null until getInstance first runs; afterwards it holds the one shared client.
     */
    public static ApiClient instance;
    /**
     * Read by every send method at call time and passed to initRetrofit as the base URL. A new
     * value takes effect from the next request and must end with a slash.
     */
    public static String baseUrl = "http://api.example/api/";
    /**
     * Sent as the appid header and also placed, under the data key, at the start of the signed
     * string. Both read this one field, so they stay in step.
     */
    public static String appId = "YOUR_APP_ID";
    /**
     * Used only inside the string passed to SignUtils.sign and never added as a header.
     */
    public static String secretKey = "YOUR_APP_SECRET";
}
