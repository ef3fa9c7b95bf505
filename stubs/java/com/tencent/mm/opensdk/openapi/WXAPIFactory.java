// Stand-in for WeChat OpenSDK's factory: WeChat is not installed, so no request leaves the app;
// handleIntent hands the request or response an Intent carries (see BaseReq/BaseResp.toBundle).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                String name = extras == null ? null : extras.getString(BaseReq.KEY_CLASS);
                if (name == null) {
                    return false;
                }
                Object message;
                try {
                    message = Class.forName(name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return false;
                }
                if (message instanceof BaseResp) {
                    ((BaseResp) message).fromBundle(extras);
                    handler.onResp((BaseResp) message);
                    return true;
                }
                if (message instanceof BaseReq) {
                    ((BaseReq) message).fromBundle(extras);
                    handler.onReq((BaseReq) message);
                    return true;
                }
                return false;
            }
        };
    }
}
