// Stand-in for WeChat OpenSDK's factory: WeChat counts as installed when the phone has its package,
// and sendReq then hands it the request in an Intent; handleIntent hands the request or response an
// Intent carries (see BaseReq/BaseResp.toBundle).
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {

    private static final String WECHAT = "com.tencent.mm";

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
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled()) {
                    return false;
                }
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                Intent intent = new Intent().setPackage(WECHAT).putExtras(bundle);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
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
