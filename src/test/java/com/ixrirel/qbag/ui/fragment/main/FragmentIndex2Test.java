package com.ixrirel.qbag.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ActExChangeBag;
import com.ixrirel.qbag.ui.activity.ActHtml;
import com.ixrirel.qbag.ui.activity.ActHuanCard;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActPub;
import com.ixrirel.qbag.ui.activity.capture.CaptureActivity;
import com.ixrirel.qbag.util.Greeting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Home after login: what the server sends and switches on, its items, the scan, and leaving. */
@RunWith(RobolectricTestRunner.class)
public class FragmentIndex2Test {
    private static final String MOBILE = "13800000001";
    @Rule
    public final Host host = new Host();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The item of a list whose title is the given text, as laid out on screen. */
    private static View item(RecyclerView list, int titleId, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(titleId)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** Logs in and lets the home screen load; what the start asked the system for is left behind. */
    private ActMain home() throws InterruptedException {
        ActMain main = host.login(MOBILE);
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    @Test
    public void homeShowsWhatTheServerSendsAndSwitchesOn() throws Exception {
        host.app.setSwitch(3, 1);
        host.app.setSwitch(4, 1);
        host.app.setSwitch(17, 1);
        ActMain main = home();
        RecyclerView icons = main.findViewById(R.id.rlv_type);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.x_banner)).getChildAt(0);
        ViewGroup tasks = main.findViewById(R.id.view_task);
        Host.waitFor(() -> icons.getChildCount() == 3 && banner.getAdapter() != null && tasks.getChildCount() == 6
                && main.findViewById(R.id.home_te2).getVisibility() == View.VISIBLE && !text(main, R.id.tv_huan_type).isEmpty());

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("首页", "视频", "特惠", "种树", "我的"), names);

        assertEquals("环保萌新保卫地球", text(main, R.id.tv_huan_type));
        assertEquals(Greeting.getGreeting(), text(main, R.id.tv_time_type));
        item(icons, R.id.tv_type_title, "种树领水果");
        assertEquals(2, banner.getAdapter().getCount());
        // the hot goods are switched off
        assertEquals(View.GONE, main.findViewById(R.id.ll_shop).getVisibility());
    }

    @Test
    public void itemsOpenWhatTheirTypeSays() throws Exception {
        ActMain main = home();
        RecyclerView icons = main.findViewById(R.id.rlv_type);
        RecyclerView goods = main.findViewById(R.id.rlv_shop);
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.x_banner)).getChildAt(0);
        Host.waitFor(() -> icons.getChildCount() == 3 && banner.getChildCount() == 2 && goods.getChildCount() > 0
                && goods.getAdapter().getItemCount() == 3 && main.findViewById(R.id.home_te2).getVisibility() == View.VISIBLE);

        item(icons, R.id.tv_type_title, "看小说").performClick();
        Intent novel = shadowOf(main).getNextStartedActivity();
        assertEquals(ActPub.class.getName(), novel.getComponent().getClassName());
        assertEquals("1", novel.getStringExtra("type"));

        item(icons, R.id.tv_type_title, "种树领水果").performClick();
        Intent farm = shadowOf(main).getNextStartedActivity();
        assertEquals(com.ActMain.class.getName(), farm.getComponent().getClassName());
        assertEquals(MOBILE, farm.getStringExtra("phone"));

        banner.getChildAt(0).performClick();
        assertEquals(ActHuanCard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        banner.getChildAt(1).performClick();
        assertEquals("https://h5.shop.example/", shadowOf(main).getNextStartedActivity().getStringExtra("URL"));

        item(goods, R.id.tv_shop_name, "竹纤维毛巾").performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActHtml.class.getName(), page.getComponent().getClassName());
        String token = com.ixrirel.qbag.app.App.getInstance().getShopInfo().getToken();
        assertEquals("https://h5.shop.example/pages/goods_details/index?id=2&token=" + token, page.getStringExtra("URL"));

        // another app: not installed, and no store to get it from
        main.findViewById(R.id.type2_iv2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("您没有安装旧物回收，请去下载安装！", ShadowToast.getTextOfLatestToast());

        // once installed, it opens
        ComponentName app = new ComponentName("com.recycle.example", "com.recycle.example.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, launcher);
        Host.settle();  // a tap a second later
        main.findViewById(R.id.type2_iv2).performClick();
        assertEquals(app, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void scanningAKnownMachineOpensItsWaysToPayAfterTheCameraIsAllowed() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActMain main = home();

        main.findViewById(R.id.btn_qbag).performClick();
        assertTrue(List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        for (Intent asked; (asked = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        }
        ActExChangeBag bag = scan(main, qr).get();
        assertEquals(qr, bag.getIntent().getStringExtra("open_scan"));
        Host.waitFor(() -> text(bag, R.id.tv_gold_num).equals("您当前拥有：100环保豆"));
        assertEquals("(100环保豆/个)", text(bag, R.id.tv_type_radio));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.rl_fu).getVisibility());
        // no green card yet
        assertEquals(View.GONE, bag.findViewById(R.id.rl_huan).getVisibility());
    }

    /**
     * With the camera allowed, taps the scan button on home, which opens the scanner; the scanner
     * reads the text (a phone's camera would) and the screen it opens next is returned.
     */
    public static ActivityController<ActExChangeBag> scan(ActMain main, String text) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Host.settle();
        main.findViewById(R.id.btn_qbag).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(301, scan.requestCode);
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        Host.settle();
        Intent next = shadowOf(main).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        shadowOf(main).getNextStartedActivity();
        assertEquals(ActExChangeBag.class.getName(), next.getComponent().getClassName());
        Host.topActivity(ActExChangeBag.class);
        return Robolectric.buildActivity(ActExChangeBag.class, next).setup();
    }

    @Test
    public void scanningAnUnknownCodeShowsTheServersMessage() throws Exception {
        ActMain main = home();
        assertNull(scan(main, host.app.url() + "/qr?device=NOPE"));
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("无法识别的设备二维码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        ActMain main = home();
        back(main);
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(3100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
