package com.ixrirel.qbag.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.Page;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ActHtml2;
import com.ixrirel.qbag.ui.activity.ActHtml2Test;
import com.ixrirel.qbag.ui.activity.ActLogin;
import com.ixrirel.qbag.ui.activity.capture.CaptureActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The page calls the app through the JS bridge; the app answers it. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {
    @Rule
    public final Host host = new Host();
    private ActHtml2 screen;
    private BridgeWebView page;

    @Before
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        screen = ActHtml2Test.open("qbag://wap/html?id=1");
        page = screen.findViewById(R.id.brigeWebView);
    }

    @Test
    public void scanOpensTheScannerAndAnswersWithTheContent() throws Exception {
        Page.call(page, "scan", null, "cb_scan");
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "QB-0002"));
        Host.settle();
        assertEquals("QB-0002", Page.answer(page, "cb_scan"));
    }

    @Test
    public void videosPlayToTheirCloseAndBadDataAnswersError() throws Exception {
        Page.call(page, "playRewardVideo", "{\"codeId\":\"945000001\"}", "cb_reward");
        Host.waitFor(() -> Page.answer(page, "cb_reward") != null);
        assertEquals("adClose", Page.answer(page, "cb_reward"));

        Page.call(page, "playFullScreenVideoAd", "{\"codeId\":\"945000002\"}", "cb_full");
        Host.waitFor(() -> Page.answer(page, "cb_full") != null);
        assertEquals("adClose", Page.answer(page, "cb_full"));

        Page.call(page, "playRewardVideo", "codeId=945000001", "cb_bad");
        Host.settle();
        assertEquals("error", Page.answer(page, "cb_bad"));
    }

    @Test
    public void getLocationAnswersWhereThePhoneIs() throws Exception {
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Page.call(page, "getLocation", null, "cb_where");
        Host.settle();
        JSONObject answer = new JSONObject(Page.answer(page, "cb_where"));
        assertEquals("0", answer.getString("code"));
        assertEquals("31.23", answer.getJSONObject("data").getString("latitude"));
        assertEquals("121.47", answer.getJSONObject("data").getString("longitude"));
    }

    @Test
    public void getLocationWithoutAFixAnswersCode1() throws Exception {
        Page.call(page, "getLocation", null, "cb_where");
        Host.settle();
        assertEquals("1", new JSONObject(Page.answer(page, "cb_where")).getString("code"));
    }

    @Test
    public void loginOpensTheLoginScreenAndAnswersItsResult() throws Exception {
        Page.call(page, "login", null, "cb_login");
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActLogin.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(302, login.requestCode);

        Host.topActivity(ActLogin.class);
        ActLogin form = Robolectric.buildActivity(ActLogin.class, login.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_username)).setText("13800138000");
        form.findViewById(R.id.ck_pro).performClick();
        form.findViewById(R.id.tv_reste).performClick();
        Host.passCaptcha();
        Host.waitFor(() -> host.app.smsCode("13800138000") != null);
        ((EditText) form.findViewById(R.id.et_vcode)).setText(host.app.smsCode("13800138000"));
        form.findViewById(R.id.btn_login).performClick();
        Host.waitFor(form::isFinishing);
        shadowOf(screen).receiveResult(login.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Host.settle();
        assertEquals("{\"code\":0,\"msg\":\"success\"}", Page.answer(page, "cb_login"));
    }

    @Test
    public void anUnknownHandlerReachesTheDefaultHandler() throws Exception {
        Page.call(page, "share", "分享给好友", null);
        Host.settle();
        assertEquals("分享给好友", ShadowToast.getTextOfLatestToast());
    }
}
