/*
 * Handles WeChat Pay callbacks. It registers the app with the SDK and passes each intent to
 * IWXAPI. In onResp, a payment response (type 5) with errCode 0 reads the saved "type" from
 * PreferenceHelper and writes a matching "buy" marker. Failure and cancel codes show toasts
 * instead. finish is overridden, so every exit sets result code 305.
 */
package com.ixrirel.qbag.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrirel.qbag.model.bean.request.MyPayReq;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.PreferenceHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI wxApi;

    @Override
    public void finish() {
        // The caller gets 305 whatever the payment outcome was; the result is recorded only
        // through the saved preferences.
        setResult(305);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    
        wxApi = WXAPIFactory.createWXAPI(this,null);

        //将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // The request is cast to MyPayReq before its prepayId is logged.
        DebugLog.logDebug("MyPayReq===" + ((MyPayReq)req).prepayId);
    }

    @Override
    public void onResp(BaseResp resp) {
        DebugLog.logDebug("abc=====" + new Gson().toJson(resp));
        // payment response
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case 0:
                    PreferenceHelper helper = new PreferenceHelper(this);
                    String order = helper.getString2("order", "order");
                    String type = new PreferenceHelper(this).getString2("type", "type");
                    // Only the two listed values write a "buy" marker; any other saved type writes
                    // nothing.
                    switch(type){
                        case "优惠":
                            new PreferenceHelper(this).putString("buy", "buy", "优惠");
                            break;

                        case "付费":
                            new PreferenceHelper(this).putString("buy", "buy", "付费购袋");
                            break;
                    }
                    break;
                case -1:
                    new ToastUtil(this).showDefault("支付失败");
                    break;
                case -2:
                    new ToastUtil(this).showDefault("支付已取消");
                    break;
            }
            finish();
        }
        // This runs for every response type, so non-payment responses also close the activity.
        finish();
    }

}
