/*
 * Handles WeChat share callbacks. An IWXAPI is created with a null app id, and each intent is
 * passed to it; when handleIntent returns false, the activity finishes at once. onResp turns
 * errCode into a toast and finishes. In onReq, a request of type 2 is cast to
 * ShowMessageFromWX.Req and passed to handleWebpageShare. That path does not finish the activity.
 */
package com.ixrirel.qbag.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivitys extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // Finishing when the SDK rejects the intent means an unrelated launch never leaves this
        // empty activity open.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override

    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }

    }

    @Override

    public void onReq(BaseReq baseReq) {
        Log.e("baseReq:",new Gson().toJson(baseReq));
        Log.e("baseReq:",baseReq.getType()+"abc");
        Log.e("baseReq:","abcd");
        // Only type 2 is cast; the cast relies on the request being a ShowMessageFromWX.Req.
        if (baseReq.getType() == 2) {

            handleWebpageShare((ShowMessageFromWX.Req) baseReq);

        }

    }

    @Override

    public void onResp(BaseResp baseResp) {
        String result = null;

        // Only errCode is switched on, so every response type gets the same share messages. The
        // default case supplies text, so result is never null at the toast.
        switch (baseResp.errCode) {

            case 0:

                result = "分享成功";

                break;

            case -2:

                result = "分享取消";

                break;

            case -4:

                result = "分享被拒绝";

                break;

            default:

                result = "分享返回";

                break;

        }

        Toast.makeText(this, result, Toast.LENGTH_LONG).show();

        finish();

    }

    // reads the shared webpage data; the values are not used further
    private void handleWebpageShare(ShowMessageFromWX.Req mWxshowmsg) {

        WXMediaMessage wxmsg = mWxshowmsg.message;

        WXMediaMessage.IMediaObject obj = wxmsg.mediaObject;

        // Only webpage media objects are read; any other media type is ignored.
        if (obj instanceof WXWebpageObject) {
            String url = ((WXWebpageObject) obj).webpageUrl;
            String messageExt = wxmsg.messageExt;
        }
    }
}
