package com.ixrirel.qbag.model.http;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.util.AndroidUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds what every request of the app carries: os, version and, once logged in, the token as
 * Authorization.
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("os", "2")
                .header("version", AndroidUtil.getVersionCode(App.getInstance()) + "");
        String token = App.getInstance().getToken2();
        if (token != null) {
            builder.header("Authorization", token);
        }
        return chain.proceed(builder.build());
    }
}
