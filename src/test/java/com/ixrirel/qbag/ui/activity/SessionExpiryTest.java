package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A login the server no longer knows: the call is answered 401 and the app asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void reopeningTheAppAfterTheLoginRanOutLeadsBackToLogin() throws Exception {
        host.login("13800138030");
        host.app.expire("13800138030");

        Host.topActivity(ActSplash.class);
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("你的登录信息过期,请重新登录!", ((TextView) expired.findViewById(R.id.tv_content)).getText().toString());
        assertNull(App.getInstance().getToken2());
        shadowOf(splash).clearNextStartedActivities();
        View ok = expired.findViewById(R.id.tv_save);
        assertTrue(ok.isShown());
        ok.performClick();
        Host.next(splash, ActWxLogin.class);
    }
}
