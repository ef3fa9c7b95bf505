package com.ixrirel.qbag.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares an image through WeChat.
 */
public class WXShare {

    private final Context context;
    private final IWXAPI api;

    public WXShare(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * @param scene 0 a chat (WXSceneSession), 1 the timeline (WXSceneTimeline)
     */
    public void shareImage(Bitmap bitmap, int scene) {
        if (!api.isWXAppInstalled()) {
            new ToastUtil(context).showDefault("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = new WXMediaMessage(new WXImageObject(bitmap));
        req.scene = scene;
        api.sendReq(req);
    }
}
