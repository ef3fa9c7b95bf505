package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My beans: the daily sign-in and the screen's own task list. */
@RunWith(RobolectricTestRunner.class)
public class ActMyGoldTest {
    private static final String MOBILE = "13812345678";
    @Rule
    public final Host host = new Host();

    /** The row of the task with this name, or null while the list doesn't show it. */
    static View find(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row, R.id.tv_name))) return row;
        }
        return null;
    }

    /** The row of the task with this name, once the list shows it. */
    static View row(ViewGroup list, String name) throws InterruptedException {
        Host.waitFor(() -> find(list, name) != null);
        return find(list, name);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The home screen after a login, its task list shown. */
    static ViewGroup home(ActMain main) throws InterruptedException {
        Host.waitFor(() -> main.findViewById(R.id.view_task) != null);
        ViewGroup list = main.findViewById(R.id.view_task);
        row(list, "每日签到");
        // what the main screen started so far (the permission request) is the system's
        shadowOf(main).clearNextStartedActivities();
        return list;
    }

    /** The reward dialog that the screen opened, and its message. */
    static String reward(Activity from) throws InterruptedException {
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Host.next(from, ActFinishedPlayVideoDialog.class);
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message);
    }

    /** My beans, opened from the sign-in row of the home task list. */
    private static ActMyGold gold(ActMain main) throws InterruptedException {
        row(home(main), "每日签到").findViewById(R.id.btn_receive).performClick();
        return Host.next(main, ActMyGold.class);
    }

    private static String tagged(View strip, String tag) {
        return ((TextView) strip.findViewWithTag(tag)).getText().toString();
    }

    @Test
    public void signingInAfterAVideoPaysTheDaysBeansOnceADay() throws Exception {
        ActMyGold gold = gold(host.login(MOBILE));
        TextView beans = gold.findViewById(R.id.tv_gold_num);
        Host.waitFor(() -> beans.getText().toString().equals("100"));
        View strip = gold.findViewById(R.id.view_sign);
        assertEquals("5环保豆", tagged(strip, "1"));
        assertEquals("今天", tagged(strip, "10"));
        assertEquals("50环保豆", tagged(strip, "7"));
        assertEquals("第7天", tagged(strip, "70"));
        assertTrue(strip.findViewById(R.id.btn_sign).isEnabled());

        strip.findViewById(R.id.btn_sign).performClick();
        Host.waitFor(() -> beans.getText().toString().equals("105"));
        Dialog signed = ShadowDialog.getLatestDialog();
        assertEquals("签到成功！获得+5环保豆", text(signed.getWindow().getDecorView(), R.id.tv_html_title));
        assertEquals("已连续签到1天，连续签得更多", text(signed.getWindow().getDecorView(), R.id.tv_html_content));
        // signed today: the button is off until tomorrow
        View again = gold.findViewById(R.id.view_sign);
        assertEquals("已签到", text(again, R.id.tv_sign_text));
        assertFalse(again.findViewById(R.id.btn_sign).isEnabled());
        assertEquals("已连续签到 1 天", text(again, R.id.tv_has_sign));
    }

    @Test
    public void aFullScreenVideoTaskRaisesTheBalance() throws Exception {
        ActMyGold gold = gold(host.login(MOBILE));
        TextView beans = gold.findViewById(R.id.tv_gold_num);
        Host.waitFor(() -> beans.getText().toString().equals("100"));
        row(gold.findViewById(R.id.view_task), "全屏视频").findViewById(R.id.btn_receive).performClick();
        assertEquals("恭喜获得 5 环保豆", reward(gold));
        Host.waitFor(() -> beans.getText().toString().equals("105"));
    }
}
