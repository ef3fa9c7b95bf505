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

public class  ApiClient {
    private ApiService apiService;

    private <T> void sendRequestD(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callD(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestQ(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callQ(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestR(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callR(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestU(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callU(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestT(Context context,final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callT()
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestE(Context context, Map<?,?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callE(ApiClient.buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestP(Context context, Map<?,?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callP(ApiClient.buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }


    private void initRetrofit(Context context, String url) {
        String nonce = UUID.randomUUID().toString();
        long timeMillis = System.currentTimeMillis() / 1000;
        String timestamp = timeMillis + "";
        // Signature over app id, nonce, timestamp and secret
        String parameter = "data=" + appId + "&nonce=" + nonce + "&timestamp=" + timestamp +
                "&secret=" + secretKey;
        String signature = SignUtils.sign(parameter);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //增加请求头
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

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
                return chain.proceed(request);
            }
        });

        // Add logging interceptor
        httpClient.addInterceptor(logging);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static RequestBody buildJsonBody(Map<?, ?> map) {
        JSONObject json = new JSONObject(map);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return requestBody;
    }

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

    private <T> void sendRequestV(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callV(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }

    private <T> void sendRequestS(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callS(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }

    private <T> void sendRequestC(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callC(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });

    }


    public <T> void dispatchSendRequestI(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestI(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestD(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestD(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestQ(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestQ(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestA(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestA(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestB(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestB(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestL(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestL(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestG(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestG(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestR(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestR(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestU(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestU(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestO(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestO(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestF(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestF(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestW(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestW(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestJ(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestJ(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestT(Context context,final ResponseCallback<T> callback) {
        sendRequestT(context,callback);
    }

    public <T> void dispatchSendRequestE(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestE(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestP(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
       sendRequestP(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestC(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestC(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestM(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestM(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestH(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestH(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestV(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestV(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestN(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestN(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestS(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestS(context,jsonMap,callback);
    }

    public <T> void dispatchSendRequestK(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestK(context,jsonMap,callback);
    }

    public <T> void query(Context context, Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        sendRequestQuery(context,jsonMap,callback);
    }

    private <T> void sendRequestB(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callB(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestL(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callL(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestA(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callA(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestI(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callI(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestO(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callO(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestG(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callG(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestF(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callF(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestW(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callW(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestJ(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callJ(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestM(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callM(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestH(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callH(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestN(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callN(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }

    private <T> void sendRequestK(Context context,Map<?, ?> jsonMap, final ResponseCallback<T> callback) {
        initRetrofit(context, baseUrl);
        apiService.callK(buildJsonBody(jsonMap))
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
                            String responseBody1 = responseBody.string();
                            callback.onSuccess((T) responseBody1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }




    private ApiClient() {

    }

    public static ApiClient instance;
    public static String baseUrl = "http://api.example/api/";
    public static String appId = "YOUR_APP_ID";
    public static String secretKey = "YOUR_APP_SECRET";
}
