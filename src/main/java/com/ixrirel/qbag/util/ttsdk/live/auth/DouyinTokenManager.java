/*
 * A lazily created singleton that sets up the Douyin open SDK and trades an authorization code for
 * an access token. exchangeAuthCode stores the code, then requestAccessToken sends a GET request
 * to the OAuth endpoint through OkHttp. Its callback runs on an OkHttp worker thread and writes
 * accessToken and openId when the reply reports error_code 0. The tokenInjection and
 * refreshCallback fields are never assigned in this class, so both stay null and every callback
 * check below skips them.
 */
package com.ixrirel.qbag.util.ttsdk.live.auth;

import android.content.Context;

import com.bytedance.sdk.dp.DPLiveTokenRefreshCallback;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.ixrirel.qbag.app.App;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class DouyinTokenManager {
    /**
     * The field is volatile so that the double-checked locking in getInstance never hands another
     * thread a partly built instance.
     */
    private static volatile DouyinTokenManager instance;
    private final OkHttpClient httpClient;

    private final static String CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";
    private final static String SECRET_KEY = "YOUR_DOUYIN_CLIENT_SECRET";
    private final static String PREF_NANE = "douyin_token_s";

    private DouyinTokenInjection tokenInjection;
    private DPLiveTokenRefreshCallback refreshCallback;
    private String authCode;
    private boolean refreshing;
    private String accessToken;
    private String openId;

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that raced past the first from each building one.
     */
    public static DouyinTokenManager getInstance() {
        if (instance == null) {
            synchronized (DouyinTokenManager.class) {
                if (instance == null) {
                    instance = new DouyinTokenManager();
                }
            }
        }
        return instance;
    }

    private DouyinTokenManager() {
        App.getInstance().getSharedPreferences(PREF_NANE, Context.MODE_PRIVATE);
        initSdk();
        httpClient = new OkHttpClient();
    }

    /**
     * These parameters shadow the fields of the same names, so the callback sees the values passed
     * at call time.
     */
    private void requestAccessToken(final DouyinTokenInjection tokenInjection,
                                    final DPLiveTokenRefreshCallback refreshCallback) {
        // The code set by exchangeAuthCode goes into the query string, and the builder URL-encodes
        // each parameter.
        HttpUrl httpUrl = HttpUrl.parse("https://open.douyin.com/oauth/access_token/")
                .newBuilder()
                .addQueryParameter("client_key", CLIENT_KEY)
                .addQueryParameter("client_secret", SECRET_KEY)
                .addQueryParameter("code", authCode)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        final Request request = new Request.Builder().url(httpUrl).build();
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The refreshing flag is cleared on both the failure path and the response path
                // before anything else runs.
                refreshing = false;
                if (refreshCallback != null) {
                    refreshCallback.onFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                refreshing = false;
                try {
                    // A non-2xx status skips parsing and falls through to the failure callback
                    // after the finally block.
                    if (response.isSuccessful()) {
                        String responseStr = response.body().string();
                        JSONObject object = new JSONObject(responseStr);
                        JSONObject data = object.getJSONObject("data");
                        // A missing error_code becomes -1, so it counts as failure just like any
                        // nonzero code.
                        int errorCode = data.optInt("error_code", -1);
                        if (errorCode == 0) {
                            accessToken = data.optString("access_token", null);
                            openId = data.optString("open_id", null);
                            // Returning here still runs the finally block, so the response is
                            // closed even on this early exit.
                            if (refreshCallback == null || tokenInjection == null) {
                                return;
                            }
                            // getTokenInfo() always throws, so this ends in the failure callback below
                            tokenInjection.getTokenInfo();
                        }
                    }
                } catch (Throwable t) {
                    // handled as a failed request below
                } finally {
                    // This closes the response body on every path, including the parse exceptions
                    // swallowed above.
                    response.close();
                }
                // Reached after a non-2xx status, a parse error, a nonzero error_code, or the
                // exception thrown by getTokenInfo. All of these report the same generic
                // exception.
                if (refreshCallback != null) {
                    refreshCallback.onFailed(new Exception("token request error"));
                }
            }
        });
    }

    public void initSdk() {
        DouYinOpenConfig config = new DouYinOpenConfig(CLIENT_KEY);
        DouYinOpenApiFactory.init(config);
    }

    /**
     * Each call replaces the stored code and starts a new request. A repeated call does not cancel
     * a request that is still in flight.
     */
    public void exchangeAuthCode(String code) {
        this.authCode = code;
        requestAccessToken(tokenInjection, refreshCallback);
    }
}
