package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account: settings, 账号注销, then the bound phone confirms with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ActInformationTest {
    private static final String MOBILE = "13800138020";
    @Rule
    public final Host host = new Host();

    @Test
    public void theBoundPhoneConfirmsAndTheServerForgetsTheUser() throws Exception {
        ActSetting setting = ActSettingTest.openSettings(host, MOBILE);
        ActSettingTest.tapRow(setting, 4);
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
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("账户注销确认", title.getText().toString());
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
