package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActBox;
import com.activity.ActHtml;
import com.activity.ActHtml2;
import com.activity.ActMyFruitsAddress;
import com.activity.ActMyFruitsMessage;
import com.activity.ActRaffleList;
import com.activity.ActSignIn;
import com.ixrirel.planttree.R;
import com.ixrirel.qbag.Host;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The farm as the app opens it: with the user's phone number, against the stand-in farm server. */
@RunWith(RobolectricTestRunner.class)
public class ActMainTest {
    static final String PHONE = "13800138000";

    @Rule
    public final Host host = new Host();

    @Before
    public void start() throws Exception {
        // the farm's background music: Robolectric's player plays any source for three minutes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    static int grams(TextView text) {
        return Integer.parseInt(text.getText().toString().replace("g", ""));
    }

    /** The view under root (or root) showing exactly this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog on screen that shows this text, or null. */
    static Dialog dialogWith(String text) {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The last dialog on screen holding a view of this id, or null. */
    static Dialog dialogWithView(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            found = dialog.isShowing() && dialog.findViewById(id) != null ? dialog : found;
        }
        return found;
    }

    static void waitForDialog(String text) throws InterruptedException {
        Host.waitFor(() -> dialogWith(text) != null);
    }

    /** Taps an icon of one of the farm's menus (the server lists them in a fixed order). */
    static void tapMenu(ActMain main, int list, int position) throws InterruptedException {
        ViewGroup menu = main.findViewById(list);
        Host.waitFor(() -> menu.getChildCount() > position);
        menu.getChildAt(position).performClick();
    }

    /** Opens the farm as home and the exchange screen do, and waits for the player's stock. */
    static ActMain open(String phone) throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActMain.class).putExtra("phone", phone));
    }

    static ActMain open(Intent intent) throws InterruptedException {
        Host.topActivity(ActMain.class);
        ActMain main = Robolectric.buildActivity(ActMain.class, intent).setup().get();
        TextView water = main.findViewById(R.id.tv_vol);
        Host.waitFor(() -> water.getText().toString().matches("\\d+g") && grams(water) > 0);
        return main;
    }

    /** Opens the farm and plants the first tree offered. */
    static ActMain planted(String phone) throws InterruptedException {
        ActMain main = open(phone);
        main.findViewById(R.id.iv_shui_hu).performClick();
        dialogWith("选择你要种的果树").findViewById(R.id.ll_zhong).performClick();
        ProgressBar growth = main.findViewById(R.id.progress_bar);
        TextView growthText = main.findViewById(R.id.tv_baifen);
        Host.waitFor(() -> growth.getVisibility() == View.VISIBLE && growthText.getText().toString().contains("%"));
        Host.settle();
        return main;
    }

    @Test
    public void homeFarmIconOpensTheFarmWithTheUsersPhone() throws Exception {
        com.ixrirel.qbag.ui.activity.ActMain home = host.login(PHONE);
        // the farm is the last of home's icons: the user swipes the row to it
        RecyclerView icons = home.findViewById(com.ixrirel.qbag.R.id.rlv_type);
        Host.waitFor(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() > 0);
        icons.scrollBy(icons.getWidth() * icons.getAdapter().getItemCount(), 0);
        Host.settle();
        View farm = find(icons, "种树领水果");
        assertNotNull(farm);
        ((View) farm.getParent()).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActMain.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
        // the farm logs the user in with it: the player's stock shows
        open(intent);
    }

    @Test
    public void wateringTheTreeUsesWaterAndGrowsIt() throws Exception {
        ActMain main = planted(PHONE);
        TextView water = main.findViewById(R.id.tv_vol);
        ProgressBar growth = main.findViewById(R.id.progress_bar);
        TextView growthText = main.findViewById(R.id.tv_baifen);
        int before = grams(water);
        int grown = growth.getProgress();
        String left = growthText.getText().toString();

        main.findViewById(R.id.iv_shui_hu).performClick();
        Host.waitFor(() -> grams(water) != before);
        assertEquals(before - 10, grams(water));
        Host.waitFor(() -> growth.getProgress() > grown);
        assertTrue(left + " -> " + growthText.getText(), !growthText.getText().toString().equals(left));
    }

    @Test
    public void theFarmPlaysItsMusicAndShowsItsBackgroundTipsAndRules() throws Exception {
        ActMain main = planted(PHONE);
        ImageView background = main.findViewById(R.id.iv_bg);
        Host.waitFor(() -> background.getDrawable() != null);
        // the music plays from the farm's settings; the radio pauses and resumes it
        MediaPlayer player = ReflectionHelpers.getField(main, "player");
        Host.waitFor(player::isPlaying);
        assertEquals(DataSource.toDataSource(host.farm.url() + "assets/bg.wav"), shadowOf(player).getDataSource());
        View radio = main.findViewById(R.id.iv_radio);
        assertNotNull(radio.getAnimation());
        radio.performClick();
        assertFalse(player.isPlaying());
        assertNull(radio.getAnimation());
        radio.performClick();
        assertTrue(player.isPlaying());
        assertNotNull(radio.getAnimation());

        // a tip for the tree's stage pops up after ten seconds
        View tip = main.findViewById(R.id.layout_popu);
        Host.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        String shown = text(main, R.id.tv_tip);
        assertTrue(shown, shown.equals("每天记得来浇水哦") || shown.equals("种子喝饱了水才会发芽"));

        main.findViewById(R.id.iv_rules).performClick();
        ActHtml2 rules = Host.next(main, ActHtml2.class);
        WebView page = (WebView) findView(rules.findViewById(R.id.web), WebView.class);
        assertEquals("file:///android_asset/fruit.rule.html", shadowOf(page).getLastLoadedUrl());
        rules.findViewById(R.id.id_return).performClick();
        assertTrue(rules.isFinishing());

        // a web entry of the bottom menu opens its page under its name
        tapMenu(main, R.id.rlv_bottom, 2);
        ActHtml guide = Host.next(main, ActHtml.class);
        assertEquals("攻略", guide.getIntent().getStringExtra("name"));
        assertNotNull(find(guide.getWindow().getDecorView(), "攻略"));
        page = (WebView) findView(guide.findViewById(R.id.web), WebView.class);
        assertEquals(host.farm.url() + "pages/guide", shadowOf(page).getLastLoadedUrl());
    }

    static View findView(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findView(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void fertilisingToANewStageShowsItAndGivesABagToUse() throws Exception {
        host.farm.setStock(PHONE, 50, 2);
        ActMain main = planted(PHONE);
        TextView bags = main.findViewById(R.id.tv_si_num);
        TextView growthText = main.findViewById(R.id.tv_baifen);
        assertEquals("x2", bags.getText().toString());
        assertEquals("化肥", ((TextView) main.findViewById(R.id.tv_fei_name)).getText().toString());

        main.findViewById(R.id.iv_fei).performClick();
        Host.waitFor(() -> bags.getText().toString().equals("x1"));
        String seedling = growthText.getText().toString();
        Host.settle();
        main.findViewById(R.id.iv_fei).performClick();
        // the new stage: its picture, then the bag of fertiliser it brings, to use at once
        waitForDialog("获得1袋化肥");
        assertNotNull(dialogWithView(R.id.iv));
        assertTrue(growthText.getText().toString(), !growthText.getText().toString().equals(seedling));
        String sprout = growthText.getText().toString();
        dialogWith("获得1袋化肥").findViewById(R.id.ll_right).performClick();
        Host.waitFor(() -> !growthText.getText().toString().equals(sprout));
        Host.waitFor(() -> bags.getVisibility() == View.GONE);
    }

    /** Fertilises the planted tree until its fruit is ripe; returns the dialog that says so. */
    static Dialog ripen(ActMain main) throws InterruptedException {
        TextView growthText = main.findViewById(R.id.tv_baifen);
        while (dialogWith("恭喜，果实成熟啦") == null) {
            String before = growthText.getText().toString();
            main.findViewById(R.id.iv_fei).performClick();
            Host.waitFor(() -> !growthText.getText().toString().equals(before) || dialogWith("恭喜，果实成熟啦") != null);
        }
        return dialogWith("恭喜，果实成熟啦");
    }

    @Test
    public void aRipeTreeGoesToTheHarvestAndFreesTheFarm() throws Exception {
        host.farm.setStock(PHONE, 50, 20);
        ActMain main = planted(PHONE);
        long t = System.currentTimeMillis();
        Dialog ripe = ripen(main);
        System.out.println("RIPE in " + (System.currentTimeMillis() - t));
        assertNotNull(find(ripe.getWindow().getDecorView(), "苹果5斤"));
        ripe.findViewById(R.id.ll_lin).performClick();
        ActBox box = Host.next(main, ActBox.class);
        Host.waitFor(() -> find(box.getWindow().getDecorView(), "待领取") != null);
        assertNotNull(find(box.getWindow().getDecorView(), "苹果5斤"));
        // back on the farm, the tree is gone: the kettle offers the trees again
        Host.waitFor(() -> main.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        main.findViewById(R.id.iv_shui_hu).performClick();
        assertNotNull(dialogWith("选择你要种的果树"));
    }

    @Test
    public void tooLittleWaterSendsThePlayerToTheTasks() throws Exception {
        ActMain main = planted(PHONE);
        host.farm.setStock(PHONE, 5, 0);
        main.findViewById(R.id.iv_fei).performClick();
        Host.waitFor(() -> "化肥不足".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.iv_shui_hu).performClick();
        waitForDialog("剩余水滴不足");
        assertNotNull(dialogWith("完成任务可获得水滴"));
        dialogWith("剩余水滴不足").findViewById(R.id.ll_right).performClick();
        waitForDialog("做任务 领水滴");
    }

    @Test
    public void tasksAreDoneThenTheirRewardClaimed() throws Exception {
        ActMain main = planted(PHONE);
        TextView water = main.findViewById(R.id.tv_vol);
        int before = grams(water);
        tapMenu(main, R.id.rlv_right, 2);
        waitForDialog("做任务 领水滴");
        Dialog tasks = dialogWith("做任务 领水滴");
        View list = tasks.getWindow().getDecorView();
        assertNotNull(find(list, "每日领水滴(0/3)"));
        assertNotNull(find(list, "+1袋"));
        // a task to claim at once: the reward shows, and the farm's stock follows
        tapButton(list, "去领取");
        assertFalse(tasks.isShowing());
        waitForDialog("恭喜您获得10g水滴");
        dialogWith("恭喜您获得10g水滴").findViewById(R.id.ll_right).performClick();
        Host.waitFor(() -> grams(water) == before + 10);

        // a page to read: it opens, and the reward comes three seconds later
        tapMenu(main, R.id.rlv_right, 2);
        waitForDialog("浏览种树攻略(0/1)");
        View row = find(dialogWith("浏览种树攻略(0/1)").getWindow().getDecorView(), "浏览种树攻略(0/1)");
        tapButton((View) row.getParent().getParent(), "去完成");
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActHtml page = Host.next(main, ActHtml.class);
        assertEquals(host.farm.url() + "pages/guide", page.getIntent().getStringExtra("path"));
        waitForDialog("恭喜您获得20g水滴");
        page.finish();

        // done for today: the row says so and does nothing
        tapMenu(main, R.id.rlv_right, 2);
        waitForDialog("浏览种树攻略(1/1)");
        tasks = dialogWith("浏览种树攻略(1/1)");
        row = find(tasks.getWindow().getDecorView(), "浏览种树攻略(1/1)");
        tapButton((View) row.getParent().getParent(), "已完成");
        assertTrue(tasks.isShowing());
        // the mini program needs WeChat, which the phone lacks
        tapButton(tasks.getWindow().getDecorView(), "去完成");
        Host.waitFor(() -> "请安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTaskPastItsDailyLimitIsRefused() throws Exception {
        ActMain main = planted(PHONE);
        for (int i = 0; i < 3; i++) {
            tapMenu(main, R.id.rlv_bottom, 1);
            waitForDialog("恭喜您获得10g水滴");
            dialogWith("恭喜您获得10g水滴").findViewById(R.id.ll_right).performClick();
        }
        tapMenu(main, R.id.rlv_bottom, 1);
        Host.waitFor(() -> "今天的每日领水滴已完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNewcomerGetsWaterOnceADayThenTheRaffleShows() throws Exception {
        ActMain main = open(PHONE);
        waitForDialog("您已获得100g水滴");
        // put away at once: the raffle's reply may come before or after, and shows either way
        dialogWith("您已获得100g水滴").findViewById(R.id.rl_huo).performClick();
        waitForDialog("幸运抽奖");
        dialogWith("幸运抽奖").findViewById(R.id.iv_close).performClick();
        // the same day again: tomorrow
        tapMenu(main, R.id.rlv_right, 1);
        waitForDialog("水滴明日可领取");
        dialogWith("水滴明日可领取").findViewById(R.id.rl_today).performClick();
        Host.settle();
        assertNull(dialogWith("幸运抽奖"));
    }

    @Test
    public void theRaffleDrawsAtARisingCostAndKeepsRecords() throws Exception {
        ActMain main = open(PHONE);
        tapMenu(main, R.id.rlv_left, 0);
        waitForDialog("今日剩余次数：5次");
        Dialog raffle = dialogWith("今日剩余次数：5次");
        assertNotNull(dialogWith("免费/次"));
        raffle.findViewById(R.id.rl_chou).performClick();
        Host.waitFor(() -> dialogWith("开心收下") != null || dialogWith("我知道了") != null);
        Dialog result = dialogWith("开心收下") != null ? dialogWith("开心收下") : dialogWith("我知道了");
        String prize = ((TextView) result.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(prize, prize.endsWith("水滴") || prize.endsWith("化肥") || prize.endsWith("红包") || prize.equals("谢谢参与"));
        Host.waitFor(() -> find(raffle.getWindow().getDecorView(), "今日剩余次数：4次") != null);
        assertNotNull(find(raffle.getWindow().getDecorView(), "本次消耗10g水滴"));

        raffle.findViewById(R.id.ll_chou_list).performClick();
        ActRaffleList records = Host.next(main, ActRaffleList.class);
        String rule = ((TextView) records.findViewById(R.id.tv_rule)).getText().toString();
        assertTrue(rule, rule.contains("每日上限5次") && rule.contains("递增消耗养料10g"));
        Host.waitFor(() -> ((ViewGroup) records.findViewById(R.id.rlv)).getChildCount() == 1);
        String record = ((TextView) records.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(record + " / " + prize, record.equals("未中奖") || record.equals("抽中" + prize));
        records.findViewById(R.id.iv_return).performClick();
        assertTrue(records.isFinishing());

        // the next draw costs 10g, more than the player has left
        host.farm.setStock(PHONE, 5, 0);
        // the button takes one tap a second
        Thread.sleep(1000);
        raffle.findViewById(R.id.rl_chou).performClick();
        waitForDialog("当前水滴不足,可做任务获得水滴哟");
        dialogWith("当前水滴不足,可做任务获得水滴哟").findViewById(R.id.ll_use).performClick();
        waitForDialog("做任务 领水滴");
    }

    static final int[] DAY_TILES = {R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six, R.id.ll_seven};
    static final int[] DAY_TEXTS = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_serven};
    static final int[] DAY_WATER = {R.id.tv_one_account, R.id.tv_two_account, R.id.tv_three_account, R.id.tv_four_account,
            R.id.tv_five_account, R.id.tv_six_account, R.id.tv_seven_account};

    /** Opens the weekly sign-in from the farm's right menu, once its tiles show the week. */
    static ActSignIn signIn(ActMain main) throws InterruptedException {
        tapMenu(main, R.id.rlv_right, 0);
        ActSignIn sign = Host.next(main, ActSignIn.class);
        Host.waitFor(() -> !((TextView) sign.findViewById(R.id.tv_one_account)).getText().toString().equals("0g"));
        return sign;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInTodayGivesItsWaterOnceAndTheFarmShowsIt() throws Exception {
        ActMain main = planted(PHONE);
        TextView water = main.findViewById(R.id.tv_vol);
        int before = grams(water);
        ActSignIn sign = signIn(main);
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        String reward = text(sign, DAY_WATER[today]);
        sign.findViewById(R.id.btn_sign).performClick();
        waitForDialog("恭喜您获得" + reward + "水滴");
        Host.waitFor(() -> text(sign, DAY_TEXTS[today]).equals("已签"));
        assertEquals("今日已签", text(sign, R.id.tv_sign));
        assertEquals("已连续签到 1 天", text(sign, R.id.sign_total_tip));
        sign.findViewById(DAY_TILES[today]).performClick();
        assertEquals("您签到过了", ShadowToast.getTextOfLatestToast());
        if (today < 6) {
            sign.findViewById(DAY_TILES[today + 1]).performClick();
            assertEquals("请在当天签到", ShadowToast.getTextOfLatestToast());
        }

        // back on the farm, still logged in, with the water counted
        sign.findViewById(R.id.iv_return).performClick();
        assertTrue(sign.isFinishing());
        shadowOf(main).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        int gained = Integer.parseInt(reward.replace("g", ""));
        Host.waitFor(() -> grams(water) == before + gained);
    }

    @Test
    public void theWeekCannotBeTappedBeforeItArrives() throws Exception {
        ActMain main = planted(PHONE);
        tapMenu(main, R.id.rlv_right, 0);
        host.farm.stop();
        ActSignIn sign = Host.next(main, ActSignIn.class);
        sign.findViewById(R.id.btn_sign).performClick();
        sign.findViewById(R.id.ll_one).performClick();
        Host.settle();
        assertEquals("0g", text(sign, R.id.tv_one_account));
    }

    @Test
    public void aMissedDayIsMadeUpAfterTheVideoOffer() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // no day of the week has passed on a Monday: the clock moves to a zone where it isn't one
        for (int hours = -12; LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY; hours++) {
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", hours)));
        }
        try {
            int today = LocalDate.now().getDayOfWeek().getValue() - 1;
            ActSignIn sign = signIn(planted(PHONE));
            int missed = today - 1;
            assertEquals("点击补签", text(sign, DAY_TEXTS[missed]));
            String reward = text(sign, DAY_WATER[missed]);
            sign.findViewById(DAY_TILES[missed]).performClick();
            waitForDialog("观看视频 立即补签");
            assertNotNull(dialogWith("可获得" + reward + "水滴"));
            dialogWith("观看视频 立即补签").findViewById(R.id.ll_right).performClick();
            waitForDialog("恭喜您获得" + reward + "水滴");
            Host.waitFor(() -> text(sign, DAY_TEXTS[missed]).equals("已签"));
            // today is still open
            assertEquals("立即签到", text(sign, R.id.tv_sign));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Opens the box from the farm's bottom menu, on its harvest tab, once the list shows this state. */
    static ActBox box(ActMain main, String state) throws InterruptedException {
        tapMenu(main, R.id.rlv_bottom, 0);
        ActBox box = Host.next(main, ActBox.class);
        Host.waitFor(() -> find(box.getWindow().getDecorView(), state) != null);
        return box;
    }

    @Test
    public void theBalanceShowsItsHistoryAndIsWithdrawn() throws Exception {
        host.farm.payRedPacket(PHONE, 150);
        ActMain main = open(PHONE);
        ActBox box = box(main, "暂无收获");
        ((ViewPager) box.findViewById(R.id.viewpager)).setCurrentItem(1);
        Host.waitFor(() -> text(box, R.id.tv_money).equals("1.50"));
        Host.waitFor(() -> find(box.getWindow().getDecorView(), "+1.50") != null);
        assertNotNull(find(box.getWindow().getDecorView(), "红包"));

        box.findViewById(R.id.ll_ti).performClick();
        Host.waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        Host.waitFor(() -> text(box, R.id.tv_money).equals("0.00"));
        Host.waitFor(() -> find(box.getWindow().getDecorView(), "-1.50") != null);
        assertNotNull(find(box.getWindow().getDecorView(), "提现"));
        // nothing left to withdraw
        box.findViewById(R.id.ll_ti).performClick();
        Host.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void tapButton(View root, String text) {
        View label = find(root, text);
        assertNotNull(text, label);
        ((View) label.getParent()).performClick();
    }

    @Test
    public void aHarvestedFruitTakesADeliveryAddressThenShowsItsShipping() throws Exception {
        host.farm.setStock(PHONE, 50, 20);
        ActMain main = planted(PHONE);
        ripen(main).findViewById(R.id.ll_lin).performClick();
        Host.next(main, ActBox.class).finish();

        ActBox box = box(main, "待领取");
        tapButton(box.getWindow().getDecorView(), "领取");
        ActMyFruitsAddress form = Host.next(box, ActMyFruitsAddress.class);
        assertEquals("苹果5斤", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) form.findViewById(R.id.edit_phone)).setText("1380013800");
        ((TextView) form.findViewById(R.id.tv_address_message)).setText("文三路1号");
        form.findViewById(R.id.ll_submit).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_phone)).setText("13900139000");
        form.findViewById(R.id.ll_submit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_address).performClick();
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")).performClick();
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        form.findViewById(R.id.ll_submit).performClick();
        Host.waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        box.finish();

        box = box(main, "待发货");
        tapButton(box.getWindow().getDecorView(), "查看详情");
        ActMyFruitsMessage detail = Host.next(box, ActMyFruitsMessage.class);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_peo_name)).getText().toString());
        assertEquals("13900139000", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) detail.findViewById(R.id.tv_adress)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_wu).getVisibility());
        detail.finish();
        box.finish();

        assertTrue(host.farm.ship(PHONE, "顺丰速运", "SF1234567890"));
        box = box(main, "已发货");
        tapButton(box.getWindow().getDecorView(), "查看详情");
        detail = Host.next(box, ActMyFruitsMessage.class);
        assertEquals("顺丰速运", ((TextView) detail.findViewById(R.id.tv_wu_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_wu).getVisibility());
        detail.findViewById(R.id.ll_wu_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the service line: asked first, then dialled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_ke).performClick();
        dialogWith("是否拨打客服电话？").findViewById(R.id.alert_btn_yes).performClick();
        Host.settle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:4000000000", call.getData().toString());
    }
}
