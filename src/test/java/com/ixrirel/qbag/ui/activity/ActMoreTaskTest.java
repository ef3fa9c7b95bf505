package com.ixrirel.qbag.ui.activity;

import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.find;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.home;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.reward;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.row;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;
import com.ixrirel.qbag.ui.view.ChatView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Tasks that earn beans: on the home list and on the more-tasks screen. */
@RunWith(RobolectricTestRunner.class)
public class ActMoreTaskTest {
    private static final String MOBILE = "13812345671";
    @Rule
    public final Host host = new Host();

    @Test
    public void aRewardVideoOnHomePaysItsBeans() throws Exception {
        ActMain main = host.login(MOBILE);
        ViewGroup list = home(main);
        assertEquals("(0/5)", text(row(list, "激励视频"), R.id.tv_progress));
        row(list, "激励视频").findViewById(R.id.btn_receive).performClick();
        assertEquals("恭喜获得 10 环保豆", reward(main));
        // the list reloads: one of five done today
        Host.waitFor(() -> find(list, "激励视频") != null && text(find(list, "激励视频"), R.id.tv_progress).equals("(1/5)"));
    }

    @Test
    public void theDrawVideoCountsDownThenPays() throws Exception {
        ActMain main = host.login(MOBILE);
        home(main);
        main.findViewById(R.id.btn_task_more).performClick();
        ActivityController<ActMoreTask> screen = Host.open(main, ActMoreTask.class);
        ActMoreTask more = screen.get();
        TextView beans = more.findViewById(R.id.mGoldNum);
        Host.waitFor(() -> beans.getText().toString().equals("100"));

        // the countdown's clock
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        row(more.findViewById(R.id.mViewTask), "刷视频").findViewById(R.id.btn_receive).performClick();
        Host.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
        screen.pause();
        ActFullScreenDrawVideo draw = Host.next(more, ActFullScreenDrawVideo.class);
        // the overlay the countdown floats in needs the user's permission, in the system's settings
        Intent settings = shadowOf(draw).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(draw).receiveResult(settings, Activity.RESULT_OK, null);
        TextView tip = ChatView.instance.findViewById(R.id.tv_tip);
        assertEquals("30s 领20环保豆", tip.getText().toString());
        // the overlay, looking twice a second, sees the draw video on top and starts the countdown
        Host.waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return tip.getText().toString().equals("20s 领20环保豆");
        });
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertEquals("恭喜获得 20 环保豆", reward(draw));
        // back on the task list, which reloads on the screen's result
        draw.finish();
        screen.resume();
        shadowOf(more).receiveResult(new Intent(more, ActFullScreenDrawVideo.class), shadowOf(draw).getResultCode(), null);
        Host.waitFor(() -> beans.getText().toString().equals("120"));
    }

    @Test
    public void aBrowserTaskCountsOnReturnAndIsThenRefused() throws Exception {
        // a browser on the phone
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        ActMain main = host.login(MOBILE);
        ViewGroup list = home(main);
        main.findViewById(R.id.btn_task_more).performClick();
        ActivityController<ActMoreTask> screen = Host.open(main, ActMoreTask.class);
        ActMoreTask more = screen.get();
        row(more.findViewById(R.id.mViewTask), "浏览网页").findViewById(R.id.btn_receive).performClick();
        Host.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(more).getNextStartedActivity();
        Intent page = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://h5.shop.example/", page.getDataString());
        // the user reads the page and comes back
        screen.pause().stop().restart().start().resume();
        assertEquals("恭喜获得 10 环保豆", reward(more));
        Host.waitFor(() -> find(more.findViewById(R.id.mViewTask), "浏览网页") != null
                && text(find(more.findViewById(R.id.mViewTask), "浏览网页"), R.id.btn_receive).equals("已完成"));
        more.finish();

        // home still lists it as to do; the server refuses it
        row(list, "浏览网页").findViewById(R.id.btn_receive).performClick();
        Host.waitFor(() -> "该任务今日已完成".equals(ShadowToast.getTextOfLatestToast()));
    }
}
