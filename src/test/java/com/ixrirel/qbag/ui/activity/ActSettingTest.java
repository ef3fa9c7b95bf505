package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings from the 我的 tab: its rows, the about page with the app's version, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ActSettingTest {
    @Rule
    public final Host host = new Host();

    /** Logs in, opens the 我的 tab and taps 我的设置, as a user does. */
    static ActSetting openSettings(Host host, String mobile) throws Exception {
        ActMain main = host.login(mobile);
        Host.settle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.settle();
        main.getWindow().getDecorView().findViewWithTag("SZ").performClick();
        ActSetting setting = Host.next(main, ActSetting.class);
        Host.settle();
        return setting;
    }

    /** Taps the settings row at this position. */
    static void tapRow(ActSetting setting, int position) {
        RecyclerView rows = setting.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aboutShowsTheVersionAndLogoutLeadsToLogin() throws Exception {
        ActSetting setting = openSettings(host, "13800000001");
        RecyclerView rows = setting.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Arrays.asList("关于青包", "用户服务协议", "用户隐私声明", "检查更新", "账号注销"), titles);

        tapRow(setting, 0);
        ActAboutus about = Host.next(setting, ActAboutus.class);
        assertEquals("版本号 V 1.0.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals("关于青包", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());

        setting.findViewById(R.id.btnLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString().trim());
        confirm.findViewById(R.id.tv_save).performClick();
        assertNull(App.getInstance().getLogInfo());
        assertNotNull(Host.next(setting, ActWxLogin.class));
    }
}
