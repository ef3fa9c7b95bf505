// Stand-in for the Douyin open SDK's factory: Douyin is not installed, so no response ever arrives
// and every Intent is reported as not Douyin's.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    public static boolean init(DouYinOpenConfig config) {
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                handler.onErrorIntent(intent);
                return false;
            }
        };
    }
}
