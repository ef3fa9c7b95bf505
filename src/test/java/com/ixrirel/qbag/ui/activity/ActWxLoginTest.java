package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in: the agreement, WeChat's answer, and binding a phone for a new user. */
@RunWith(RobolectricTestRunner.class)
public class ActWxLoginTest {
    private static final String OPENID = "o-wechat-user";
    @Rule
    public final Host host = new Host();

    @Before
    public void start() throws Exception {
        // WeChat is on the phone
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Asks WeChat for a sign-in on the login screen and returns the request WeChat receives. */
    private static SendAuth.Req askWeChat() throws Exception {
        Host.topActivity(ActWxLogin.class);
        ActWxLogin login = Robolectric.buildActivity(ActWxLogin.class).setup().get();
        if (!((CheckBox) login.findViewById(R.id.ck_pro)).isChecked()) {
            login.findViewById(R.id.ck_pro).performClick();
        }
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.bt).performClick();
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        SendAuth.Req req = new SendAuth.Req();
        req.fromBundle(toWeChat.getExtras());
        return req;
    }

    /** WeChat calls back into the app with the user's consent and this sign-in code. */
    private static WXEntryActivity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent callback = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
        return Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();
    }

    /** WeChat answers for the user with a fresh code; returns the screen the app opens. */
    private <T extends Activity> T signedInTo(Class<T> screen) throws Exception {
        WXEntryActivity entry = weChatAnswers(host.app.wxCode(OPENID));
        Host.waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        return Host.next(entry, screen);
    }

    private static void enterCode(View codeView, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) ((ViewGroup) codeView).getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** Asks for an SMS code on the binding screen, passing the slider check. */
    private void sendCode(ActPerfect2 perfect, String mobile) throws Exception {
        ((EditText) perfect.findViewById(R.id.edit_mobile)).setText(mobile);
        perfect.findViewById(R.id.ll_sms).performClick();
        Host.passCaptcha();
        Host.waitFor(() -> host.app.smsCode(mobile) != null);
        Host.waitFor(() -> perfect.findViewById(R.id.ll_sms2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newWeChatUserBindsAPhoneThenLaterSignsInStraightAway() throws Exception {
        SendAuth.Req req = askWeChat();
        assertEquals("snsapi_userinfo", req.scope);

        ActPerfect2 perfect = signedInTo(ActPerfect2.class);
        sendCode(perfect, "13800138001");
        assertEquals(View.GONE, perfect.findViewById(R.id.ll_sms3).getVisibility());
        enterCode(perfect.findViewById(R.id.tv_code), host.app.smsCode("13800138001"));
        Host.waitFor(perfect::isFinishing);
        Host.next(perfect, ActMain.class);
        assertEquals("13800138001", App.getInstance().getShopInfo().getPhone());

        App.getInstance().logout();
        askWeChat();
        signedInTo(ActMain.class);
        assertNotNull(App.getInstance().getToken2());
    }

    @Test
    public void withoutTheAgreementNothingGoesToWeChat() throws Exception {
        Host.topActivity(ActWxLogin.class);
        ActWxLogin login = Robolectric.buildActivity(ActWxLogin.class).setup().get();
        CheckBox agreement = login.findViewById(R.id.ck_pro);
        assertFalse(agreement.isChecked());
        login.findViewById(R.id.bt).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        // the privacy dialog's button only ticks the box
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_privacy).performClick();
        assertTrue(agreement.isChecked());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aCodeTheServerRefusesShowsItsMessage() throws Exception {
        askWeChat();
        WXEntryActivity entry = weChatAnswers("not-a-code");
        Host.waitFor(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertNull(App.getInstance().getToken2());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() throws Exception {
        askWeChat();
        ActPerfect2 perfect = signedInTo(ActPerfect2.class);
        sendCode(perfect, "13800138002");
        String code = host.app.smsCode("13800138002");
        enterCode(perfect.findViewById(R.id.tv_code), code.equals("0000") ? "1111" : "0000");
        Host.settle();
        assertFalse(perfect.isFinishing());
        assertNull(shadowOf(perfect).getNextStartedActivity());
        // the dialog shows the server's message
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
