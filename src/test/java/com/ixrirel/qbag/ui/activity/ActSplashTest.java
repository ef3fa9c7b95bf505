package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: the privacy dialog on a first run, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ActSplashTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void firstRunAsksForConsentThenLogsInAndSecondRunDoesNot() throws Exception {
        ActivityController<ActSplash> screen = Robolectric.buildActivity(ActSplash.class).setup();
        ActSplash splash = screen.get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // leaving the app and coming back does not pass the dialog by
        screen.pause().stop().restart().start().resume();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_save).performClick();
        ActWxLogin login = Host.next(splash, ActWxLogin.class);
        assertTrue(splash.isFinishing());

        // ticking the agreement and tapping WeChat login keeps the choice
        ((CheckBox) login.findViewById(R.id.ck_pro)).setChecked(true);
        login.findViewById(R.id.bt).performClick();
        Host.settle();

        ShadowDialog.reset();
        ActSplash again = Robolectric.buildActivity(ActSplash.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Host.next(again, ActWxLogin.class);
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
