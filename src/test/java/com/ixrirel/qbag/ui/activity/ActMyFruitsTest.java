package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.ui.fragment.main.FragmentZhongTest;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** My fruits: a ripe fruit claimed with a delivery address, then its delivery record. */
@RunWith(RobolectricTestRunner.class)
public class ActMyFruitsTest {
    private static final String MOBILE = "13812345670";
    @Rule
    public final Host host = new Host();
    // the clock of the taps' one-second debounce: the user waits a second between taps
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        // the tree tab's radio: Robolectric's player plays any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private static Map<String, Object> param(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The tree game played to a ripe orange over the app's API (FragmentZhongTest plays it on screen). */
    private static void growOrange() {
        RetrofitHelper api = App.buildAppComponent().getRetrofitHelper();
        List<CommonResponse> got = new ArrayList<>();
        api.chooseFruit(param("fruitId", "2")).subscribe(got::add);
        int code;
        do {
            got.clear();
            api.taskWater().subscribe(got::add);
            code = got.get(0).getCode();
            if (code == 503) {
                api.receiveTypeTask(param("type", "1")).subscribe(got::add);
                api.rewardTypeTask(param("type", "1")).subscribe(got::add);
            }
        } while (code != 506);
    }

    /** Logs in with a ripe orange and opens 我的水果 from the tree tab. */
    private ActivityController<ActMyFruits> myFruits() throws Exception {
        ActMain main = host.login(MOBILE);
        growOrange();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        View tab = FragmentZhongTest.treeTab(main);
        tab.findViewById(R.id.iv_my_shui).performClick();
        return Host.open(main, ActMyFruits.class);
    }

    private static View row(ActMyFruits screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Host.waitFor(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void tap(View view) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        view.performClick();
    }

    @Test
    public void aRipeFruitIsClaimedWithAnAddressAndItsRecordShown() throws Exception {
        ActivityController<ActMyFruits> screen = myFruits();
        ActMyFruits fruits = screen.get();
        View orange = row(fruits);
        assertEquals("橙子5斤", text(orange, R.id.nameText));
        assertEquals("待领取", text(orange, R.id.statusText));
        orange.performClick();
        screen.pause();
        ActMyFruitsAddress address = Host.next(fruits, ActMyFruitsAddress.class);
        assertEquals("橙子5斤", text(address.getWindow().getDecorView(), R.id.tv_name));
        ((EditText) address.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) address.findViewById(R.id.phone)).setText("13900001111");
        tap(address.findViewById(R.id.tv_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> confirm = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals("浙江省杭州市西湖区", text(address.getWindow().getDecorView(), R.id.tv_address));
        ((EditText) address.findViewById(R.id.tv_address_message)).setText("文三路100号");
        // a tap on the form's blank margin, beside the name field, leaves the screen open
        View nameField = address.findViewById(R.id.edit_name);
        int[] at = new int[2];
        nameField.getLocationInWindow(at);
        View window = address.getWindow().getDecorView();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Host.touch(window, MotionEvent.ACTION_DOWN, at[0] / 2f, at[1] + nameField.getHeight() / 2f);
        Host.touch(window, MotionEvent.ACTION_UP, at[0] / 2f, at[1] + nameField.getHeight() / 2f);
        assertFalse(address.isFinishing());
        tap(address.findViewById(R.id.ll_submit));
        // then only the success panel shows, and its button closes the screen
        Host.waitFor(() -> address.findViewById(R.id.ll_succ).isShown());
        assertFalse(address.findViewById(R.id.ll).isShown());
        assertFalse(address.findViewById(R.id.ll_submit).isShown());
        View back = address.findViewById(R.id.ll_succes);
        assertTrue(back.isShown());
        tap(back);
        assertTrue(address.isFinishing());

        // back on the list the fruit waits for delivery; its record shows the address
        screen.resume();
        Host.waitFor(() -> {
            try {
                return text(row(fruits), R.id.statusText).equals("待发货");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        row(fruits).performClick();
        ActMyFruitsMessage record = Host.next(fruits, ActMyFruitsMessage.class);
        TextView name = record.findViewById(R.id.tv_pro_name);
        Host.waitFor(() -> name.getText().toString().equals("张三"));
        assertEquals("13900001111", text(record.getWindow().getDecorView(), R.id.tv_pro_phone));
        assertEquals("浙江省杭州市西湖区文三路100号", text(record.getWindow().getDecorView(), R.id.tv_pro_address));
    }

    @Test
    public void anEmptyFieldOrAWrongPhoneIsRefusedBeforeTheCall() throws Exception {
        ActivityController<ActMyFruits> screen = myFruits();
        ActMyFruits fruits = screen.get();
        row(fruits).performClick();
        screen.pause();
        ActMyFruitsAddress address = Host.next(fruits, ActMyFruitsAddress.class);
        View submit = address.findViewById(R.id.ll_submit);
        tap(submit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) address.findViewById(R.id.phone)).setText("1390000111");
        tap(submit);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.phone)).setText("13900001111");
        tap(submit);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        tap(address.findViewById(R.id.tv_address));
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        tap(submit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertEquals(View.GONE, address.findViewById(R.id.ll_succ).getVisibility());

        // nothing was sent: the fruit still waits to be claimed
        address.finish();
        screen.resume();
        Host.settle();
        assertEquals("待领取", text(row(fruits), R.id.statusText));
    }
}
