package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.util.ad.TtAdInitializer;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone and SMS login, as a web page asks for it through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class ActLoginTest {
    @Rule
    public final Host host = new Host();

    /** Types the number, ticks the agreement if asked, and gets a code past the slider check. */
    private ActLogin askForCode(Intent request, String mobile, boolean agree) throws Exception {
        Host.topActivity(ActLogin.class);
        ActLogin login = (request == null ? Robolectric.buildActivity(ActLogin.class) : Robolectric.buildActivity(ActLogin.class, request)).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        if (agree) {
            login.findViewById(R.id.ck_pro).performClick();
        }
        login.findViewById(R.id.tv_reste).performClick();
        Host.passCaptcha();
        Host.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    private static void logIn(ActLogin login, String code) throws Exception {
        ((EditText) login.findViewById(R.id.et_vcode)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        Host.settle();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // the start screen's: the slider check keeps its width there too
    public void aPageAsksForALoginAndHearsItWorked() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActHtml2.class).putExtra("URL", host.app.url() + "/h5/");
        ActHtml2 page = Robolectric.buildActivity(ActHtml2.class, open).setup().get();
        BridgeWebView bridge = page.findViewById(R.id.brigeWebView);
        WebView web = (WebView) bridge.getChildAt(0);
        Host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        bridge.new PageSide().postMessage("{\"handlerName\":\"login\",\"callbackId\":\"js_cb_1\"}");
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ActLogin.class.getName(), request.getComponent().getClassName());

        ActLogin login = askForCode(request, "13800138010", true);
        logIn(login, host.app.smsCode("13800138010"));
        Host.waitFor(login::isFinishing);
        Host.next(login, ActMain.class);
        assertEquals("13800138010", App.getInstance().getShopInfo().getPhone());
        shadowOf(page).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Host.settle();
        String toPage = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(toPage, toPage.contains("js_cb_1") && toPage.contains("success"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        ActLogin login = askForCode(null, "13800138011", true);
        String code = host.app.smsCode("13800138011");
        logIn(login, code.equals("0000") ? "1111" : "0000");
        assertFalse(login.isFinishing());
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(App.getInstance().getToken2());
    }

    @Test
    public void whileTheAdSdkIsNotReadyALoginSaysSoAndStopsLoading() throws Exception {
        ActLogin login = askForCode(null, "13800138013", true);
        TtAdInitializer.getInstance(null);
        Field ready = TTAdSdk.class.getDeclaredField("initSuccess");
        ready.setAccessible(true);
        ready.set(null, false);
        try {
            logIn(login, host.app.smsCode("13800138013"));
        } finally {
            ready.set(null, true);
        }
        assertEquals("网络繁忙，请稍后重试！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getToken2());
    }

    @Test
    public void aBadNumberGetsNoCode() throws Exception {
        Host.topActivity(ActLogin.class);
        ActLogin login = Robolectric.buildActivity(ActLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("1380013801");
        login.findViewById(R.id.ck_pro).performClick();
        assertFalse(login.findViewById(R.id.tv_reste).isEnabled());
        logIn(login, "1234");
        assertEquals("手机号输入错误（请输入11位手机号）", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theAgreementMustBeTicked() throws Exception {
        ActLogin login = askForCode(null, "13800138012", false);
        logIn(login, host.app.smsCode("13800138012"));
        assertEquals("请阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getToken2());
    }
}
