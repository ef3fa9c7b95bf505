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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.activity.ActBox;
import com.activity.ActMyFruitsAddress;
import com.activity.ActMyFruitsMessage;
import com.ixrirel.planttree.R;
import com.ixrirel.qbag.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The farm as the app opens it: with the user's phone number, against the stand-in farm server. */
@RunWith(RobolectricTestRunner.class)
public class ActMainTest {
    static final String PHONE = "13800138000";

    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
        // the farm's background music: Robolectric's player plays any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stop() {
        host.stop();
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActMain.class).putExtra("phone", phone);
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
        Host.settle();
        View farm = find(home.getWindow().getDecorView(), "种树领水果");
        assertNotNull(farm);
        ((View) farm.getParent()).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActMain.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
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

    /** Opens the box from the farm's bottom menu, on its harvest tab, once the list shows this state. */
    static ActBox box(ActMain main, String state) throws InterruptedException {
        tapMenu(main, R.id.rlv_bottom, 0);
        ActBox box = Host.next(main, ActBox.class);
        Host.waitFor(() -> find(box.getWindow().getDecorView(), state) != null);
        return box;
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
