/*
 * Receives the result of a Douyin authorization. onCreate passes the launching intent to
 * DouYinOpenApi, which calls back either onErrorIntent or onResp on this activity. A successful
 * authorization response hands its auth code to the DouyinTokenManager singleton, which exchanges
 * it for a token in the background. The activity then shows a toast with the granted permissions
 * and finishes.
 */
package com.ixrirel.qbag.util.ttsdk.live.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DYAuthActivity extends Activity implements
        IApiEventHandler {

    private DouYinOpenApi douYinApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        douYinApi = DouYinOpenApiFactory.create(this);
        // Any result reaches the user only through these callbacks. No layout is set, so each
        // handled path has to call finish itself.
        douYinApi.handleIntent(getIntent(), this);
    }


    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            // authorization response
            case 2:
                // This cast holds only because type 2 is the authorization response. Other
                // response types reach no case in this switch.
                final Authorization.Response response = (Authorization.Response) resp;
                boolean success = resp.isSuccess();
                if (success) {
                    // The exchange is queued on OkHttp and returns at once, so this toast appears
                    // before any access token exists.
                    DouyinTokenManager.getInstance().exchangeAuthCode(response.authCode);
                    Toast.makeText(this, "授权成功，获得权限：" + response.grantedPermissions, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "授权失败" + response.grantedPermissions, Toast.LENGTH_LONG).show();
                }
                finish();
                break;
        }

    }
}
