package com.ixrirel.qbag.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActMyFruits;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The tree game in the 种树 tab: a fruit chosen, watered level by level, water from a video task, a ripe fruit. */
@RunWith(RobolectricTestRunner.class)
public class FragmentZhongTest {
    private static final String MOBILE = "13812345679";
    @Rule
    public final Host host = new Host();
    // the clock of the taps' one-second debounce: the user waits a second between taps
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        // the tab's radio: Robolectric's player plays any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Opens the 种树 tab of the main screen; returns the tab's view. */
    public static View treeTab(ActMain main) throws InterruptedException {
        Host.waitFor(() -> main.findViewById(R.id.tab_layout) != null);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        Host.waitFor(() -> tabs.getTabCount() > 5);
        tabs.getTabAt(5).view.performClick();
        Fragment root = main.getSupportFragmentManager().findFragmentByTag(FragmentMain.class.getName());
        for (Fragment f : root.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentZhong) return f.getView();
        }
        throw new AssertionError("no tree tab");
    }

    private void tap(View view) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the kettle and waits for the reply: a new stock, a new message or a dialog. */
    private Dialog water(View tab) throws InterruptedException {
        TextView stock = tab.findViewById(R.id.tv_vol), message = tab.findViewById(R.id.tv_jiao_msg);
        String before = stock.getText() + " " + message.getText();
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(tab.findViewById(R.id.rl_jiao));
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != shown || !before.equals(stock.getText() + " " + message.getText()));
        return ShadowDialog.getLatestDialog() != shown ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void wateringGrowsTheTreeAVideoGivesWaterAndTheFruitRipens() throws Exception {
        ActMain main = host.login(MOBILE);
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        View tab = treeTab(main);
        TextView stock = tab.findViewById(R.id.tv_vol), message = tab.findViewById(R.id.tv_jiao_msg);
        ProgressBar growth = tab.findViewById(R.id.progress_bar);
        // no tree yet: the seed offers the fruits
        Dialog notice = ShadowDialog.getLatestDialog();
        tap(tab.findViewById(R.id.iv_zhong));
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != notice);
        Dialog fruits = ShadowDialog.getLatestDialog();
        RecyclerView list = fruits.findViewById(R.id.rv);
        Host.waitFor(() -> list.getChildCount() > 0);
        assertEquals("苹果5斤", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());
        fruits.findViewById(R.id.ll_choose).performClick();
        Host.waitFor(() -> stock.getText().toString().equals("50g"));
        assertEquals("再浇水1次，种子就发芽啦~", message.getText().toString());

        // a watering uses 10 g; the seed sprouts: a level-up
        Dialog levelUp = water(tab);
        assertEquals("40g", stock.getText().toString());
        assertEquals("再浇水1次，成长为果树啦~", message.getText().toString());
        assertTrue(levelUp.isShowing());
        levelUp.findViewById(R.id.iv_close).performClick();
        water(tab).findViewById(R.id.iv_close).performClick();
        assertNull(water(tab));
        assertEquals("20g", stock.getText().toString());
        assertEquals(1, growth.getProgress());
        assertEquals(2, growth.getMax());
        water(tab).findViewById(R.id.iv_close).performClick();
        assertNull(water(tab));
        assertEquals("0g", stock.getText().toString());

        // out of water: a task, after a reward video, gives 50 g
        Dialog lack = water(tab);
        assertEquals("剩余水滴不足", text(lack, R.id.tv_reward_title));
        assertEquals("获得50g水滴", text(lack, R.id.tv_right));
        lack.findViewById(R.id.ll_confirm).performClick();
        Host.waitFor(() -> stock.getText().toString().equals("50g"));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("获得50g水滴奖励", text(reward, R.id.tv_reward_msg));
        reward.findViewById(R.id.ll_confirm).performClick();

        water(tab).findViewById(R.id.iv_close).performClick();
        water(tab);
        water(tab);
        Dialog ripe = water(tab);
        assertEquals("苹果5斤", text(ripe, R.id.tv_name));
        shadowOf(main).clearNextStartedActivities();
        ripe.findViewById(R.id.ll_sure).performClick();
        Host.next(main, ActMyFruits.class);
    }
}
