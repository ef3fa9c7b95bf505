package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings, reached from the 我的 tab: logging out and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class ActSettingTest {
    private static final String MOBILE = "13800138020";
    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Logs in, opens the 我的 tab once it shows the user, and taps its settings entry. */
    private ActSetting openSettings() throws Exception {
        ActMain main = host.login(MOBILE);
        Host.waitFor(() -> main.findViewById(R.id.tab_layout) != null
                && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() > 0);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.waitFor(() -> main.getWindow().getDecorView().findViewWithTag("SZ") != null);
        main.getWindow().getDecorView().findViewWithTag("SZ").performClick();
        return Host.next(main, ActSetting.class);
    }

    private static void tapRow(ActSetting setting, int position) {
        RecyclerView rows = setting.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void logoutClearsTheLoginAndOpensWeChatLogin() throws Exception {
        ActSetting setting = openSettings();
        setting.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        Host.next(setting, ActWxLogin.class);
        assertNull(App.getInstance().getToken2());
    }

    @Test
    public void deletingTheAccountAsksForAnSmsCodeAndTheServerForgetsIt() throws Exception {
        ActSetting setting = openSettings();
        tapRow(setting, 4);
        ActLogout logout = Host.next(setting, ActLogout.class);
        logout.findViewById(R.id.rll_next).performClick();
        ActInformation confirm = Host.next(logout, ActInformation.class);
        assertEquals("138****8020", ((TextView) confirm.findViewById(R.id.editMobile)).getText().toString());

        confirm.findViewById(R.id.mBtnSend).performClick();
        Host.passCaptcha();
        Host.waitFor(() -> host.app.smsCode(MOBILE) != null);
        String code = host.app.smsCode(MOBILE);
        ViewGroup boxes = confirm.findViewById(R.id.tvCode);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel) != null
                && ShadowDialog.getLatestDialog().isShowing());
        // the dialog's second button confirms
        shadowOf(confirm).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Host.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Host.next(confirm, ActWxLogin.class);
        assertNull(App.getInstance().getToken2());

        // signing in with the number again makes a new account, which the main screen welcomes
        ShadowDialog.reset();
        host.login(MOBILE);
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_content) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
