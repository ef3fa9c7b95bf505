/*
 * Handles WeChat SDK callbacks for login, mini-program launch and sharing. onCreate and
 * onNewIntent pass the intent to IWXAPI, which calls onResp. A successful login posts wxLogin with
 * the auth code, which sends the code to the backend. Backend code 201 opens ActPerfect2 with the
 * openid and unionid. Code 0 stores the LogInfo and shop info in App, starts the ad and drama
 * SDKs, and calls loadIndex with the token, which saves the reward values and opens ActMain.
 * Network callbacks run on OkHttp threads, so every toast is posted through runOnUiThread.
 */
package com.ixrirel.qbag.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.google.gson.Gson;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActPerfect2;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.AppPreferences;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * Holds the runtime class name, which the lifecycle log lines below use as a prefix.
     */
    protected String logTag = this.getClass().getName();

    /**
     * initAllSdks runs only when initTtSdk reports success; on failure nothing further is started.
     */
    private void initDramaSdk() {
        AdSdkManager.getInstance().initTtSdk(App.getInstance(), new DPSdkConfig.InitListener() {
            @Override
            public void onInitComplete(boolean b) {
                if (b) {
                   AdSdkManager.getInstance().initAllSdks(App.getInstance(),null);
                }
            }
        });
    }

    /**
     * The login token is sent as-is in the Authorization header, along with a fixed os header of
     * "2" and the app version code.
     */
    public void loadIndex(String token) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(interceptor);
        OkHttpClient client = builder.build();

        // The map stays empty, so the body is the JSON text "{}" sent under a form-urlencoded
        // media type.
        Map<String, String> params = new HashMap();


        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(params));
        Request request = new Request.Builder()
                .post(body)
                .addHeader("Authorization", token)
                .addHeader("os","2")
                .addHeader("version", AndroidUtil.getVersionCode(this)+"")
                .url(AppConfig.siteUrl + "/dssh/app/api/index/show")
                .build();

        okhttp3.Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // getInt and getString throw JSONException when a key is missing, and the
                    // catch below turns that into the data-error toast. An IOException while
                    // reading the body goes to OkHttp instead.
                    JSONObject jo = new JSONObject(response.body().string());
                    final int code = jo.getInt("code");
                    final String msg = jo.getString("msg");
                    if (code == 0) {
                        JSONObject object = jo.getJSONObject("data");
                        IndexBean indexBean = new Gson().fromJson(object.toString(), IndexBean.class);
                        // Carrier is optional: when it is absent, the reward values in App stay as
                        // they were.
                        if (indexBean.getCarrier() != null) {
                            App.getInstance().setRegisterReward(indexBean.getCarrier().getRegisterReward());
                            App.getInstance().setInviteReward(indexBean.getCarrier().getInviteReward());
                        }
                        App.getInstance().initDefaults();
                        Intent intent = new Intent();
                        intent.setClass(WXEntryActivity.this, ActMain.class);
                        Bundle b = new Bundle();
                        // ActMain receives login_success set to true in the extras.
                        b.putBoolean("login_success", true);//先存入字典
                        intent.putExtras(b);
                        WXEntryActivity.this.startActivity(intent);
                        // Passing 0 for both the enter and exit animations starts ActMain with no
                        // transition.
                        WXEntryActivity.this.overridePendingTransition(0, 0);
                        DebugLog.logDebug(new Gson().toJson(indexBean));
                    } else {
                        // A toast must be shown on the UI thread, so msg is captured as final and
                        // shown from a posted Runnable.
                        WXEntryActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ToastUtil(WXEntryActivity.this).showDefault(msg);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    WXEntryActivity.this.runOnUiThread(() -> new ToastUtil(WXEntryActivity.this).showDefault("数据异常"));
                }
            }
        });
    }

    /**
     * The auth code is sent as a form field named code.
     */
    public void wxLogin(String code) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(interceptor);
        OkHttpClient client = builder.build();

        Map<String, String> params = new HashMap();


        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody bodys = new FormBody.Builder().add("code", code).build();
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(params));
        Request request = new Request.Builder()
                .post(bodys)
                .url(AppConfig.siteUrl + "/dssh/app/api/nologin/login/wxAuth")
                .build();

        okhttp3.Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jo = new JSONObject(response.body().string());
                    int code = jo.getInt("code");
                    String msg = jo.getString("msg");
                    // Backend code 201 routes to ActPerfect2, code 0 completes the login, and any
                    // other code shows the server's msg.
                    if (code == 201) {
                        try {

                            JSONObject object = jo.getJSONObject("data");
                            Intent intent = new Intent(WXEntryActivity.this, ActPerfect2.class);
                            // A missing openid or unionid throws here, so the inner catch shows
                            // the data-error toast and the activity is not finished by this
                            // branch.
                            intent.putExtra("openid", object.getString("openid"));
                            intent.putExtra("unionid", object.getString("unionid"));
                            WXEntryActivity.this.startActivity(intent);
                            WXEntryActivity.this.finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            WXEntryActivity.this.runOnUiThread(() -> new ToastUtil(WXEntryActivity.this).showDefault("数据异常"));
                        }
                    } else if (code == 0) {
                        JSONObject object = jo.getJSONObject("data");
                        LogInfo logInfo = new Gson().fromJson(object.toString(), LogInfo.class);
                        App.getInstance().setLogInfo(logInfo);
                        // The three fields are copied from LogInfo.ShopInfo into an
                        // IndexBean.ShopInfo, because that is the type passed to App.setShopInfo.
                        if (logInfo.getShopInfo() != null) {
                            ShopInfo shopInfo = new ShopInfo();
                            LogInfo.ShopInfo shopInfo1 = logInfo.getShopInfo();
                            shopInfo.setPhone(shopInfo1.getPhone());
                            shopInfo.setToken(shopInfo1.getToken());
                            shopInfo.setUid(shopInfo1.getUid());
                            App.getInstance().setShopInfo(shopInfo);
                        }
                        if (logInfo.getShopInfo() != null) {
                            AppPreferences.getInstance(WXEntryActivity.this).setMobile(logInfo.getShopInfo().getPhone());
                        }
                        // SDK setup and the index request both run asynchronously, so neither
                        // waits for the other.
                        initDramaSdk();
                        loadIndex(logInfo.getToken());

                        // This finishes before loadIndex gets its reply, and that reply still uses
                        // this instance as the Context for starting ActMain.
                        WXEntryActivity.this.finish();
                    } else {
                        WXEntryActivity.this.runOnUiThread(() -> new ToastUtil(WXEntryActivity.this).showDefault(msg));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    WXEntryActivity.this.runOnUiThread(() -> new ToastUtil(WXEntryActivity.this).showDefault("数据异常"));
                }

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        DebugLog.logDebug(logTag + "-----finish");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.logDebug(logTag + "-----onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        DebugLog.logDebug("abc--------:" +  new Gson().toJson(resp)+",type="+resp.getType()+",errStr:"+resp.errStr);
        switch (resp.getType()) {
            // launch mini program
            case 19:
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                finish();
                break;
            // login authorization
            case 1:
                switch (resp.errCode) {
                    // errCode 0 is success, -2 means the user cancelled, and every other code
                    // shows the SDK's errStr.
                    case 0:
                        final String code = ((SendAuth.Resp) resp).code;
                        // The Runnable runs after onResp returns, so wxLogin still executes even
                        // though finish is requested right after it is posted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wxLogin(code);
                            }
                        });
                        finish();
                        break;
                    case -2:
                        new ToastUtil(this).showDefault("用户取消登录");
                        finish();
                        break;
                    default:
                        String res = "授权失败:" + resp.errStr;
                        new ToastUtil(this).showDefault(res);
                        finish();
                        break;
                }
                break;
            // share message
            case 2:
                String result = null;
                // An errCode not listed here leaves result null when it reaches the toast.
                switch (resp.errCode) {
                    case -2:
                        result = "分享被取消";
                        break;

                    case -4:
                        result = "分享被拒绝";
                        break;

                    case 0:
                        result = "感谢分享";
                        break;

                    default:

                        break;
                }
                new ToastUtil(this).showDefault(result);
                finish();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
