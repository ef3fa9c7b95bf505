/*
 * Changes the scheme, host and port of outgoing OkHttp requests that carry a urlname header naming
 * a known alias, and keeps their path and query.
 */
package com.ixrirel.qbag.model.http;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {


    public BaseUrlInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlString = request.headers("urlname");
        // Only the first urlname value is checked. An unknown value keeps the original host, but
        // the header is still removed.
        if (urlString != null && urlString.size() > 0) {//有配置
            HttpUrl baseURL;
            baseURL = oldUrl;
            // Removing the header keeps this routing marker from being sent to the server.
            builder.removeHeader("urlname");
            if ("weixin_api_sns".equals(urlString.get(0))) {
                baseURL = HttpUrl.parse("https://api.weixin.qq.com/");
            }

            // Only scheme, host and port change, so a request for /sns/userinfo?... goes to the
            // same path and query on api.weixin.qq.com.
            HttpUrl newHttpUrl = oldUrl.newBuilder()
                    .scheme(baseURL.scheme())
                    .host(baseURL.host())
                    .port(baseURL.port())
                    .build();
            // 查询参数可能含有令牌等敏感信息，日志中不输出
            Log.e("Url", "intercept: " + newHttpUrl.newBuilder().query(null).build().toString());
            return chain.proceed(builder.url(newHttpUrl).build());
        } else {
            // Requests without the header pass through unchanged.
            return chain.proceed(request);
        }
    }
}
