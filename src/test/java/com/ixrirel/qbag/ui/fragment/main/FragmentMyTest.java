package com.ixrirel.qbag.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.ui.activity.ActExchangeList;
import com.ixrirel.qbag.ui.activity.ActHonor;
import com.ixrirel.qbag.ui.activity.ActHuanCard;
import com.ixrirel.qbag.ui.activity.ActInv;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActMyGold;
import com.ixrirel.qbag.ui.activity.ActMyHuanCard;
import com.ixrirel.qbag.ui.activity.ActOrder;
import com.ixrirel.qbag.ui.activity.ActQbagList;
import com.ixrirel.qbag.ui.activity.ActSetting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/** The my page: the user's data from the server, its items and the history lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMyTest {
    @Rule
    public final Host host = new Host();

    /** Logs in and opens the 我的 tab; returns the main screen. */
    private ActMain openMy(String mobile) throws Exception {
        ActMain main = host.login(mobile);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.settle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void opens(ActMain main, View item, Class<? extends Activity> screen) throws Exception {
        Host.settle();
        item.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static <T> T call(Observable<T> request) throws InterruptedException {
        AtomicReference<T> reply = new AtomicReference<>();
        request.subscribe(reply::set);
        Host.waitFor(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void showsMyDataFromTheServerAndEachItemOpensItsScreen() throws Exception {
        ActMain main = openMy("13800138001");
        View my = main.getWindow().getDecorView();
        Host.waitFor(() -> text(my, R.id.tv_nick).equals("138****8001"));
        assertEquals("100", text(my, R.id.tv_huan_num));
        assertEquals("0", text(my, R.id.tv_shop_num));
        assertEquals("1", text(my, R.id.tv_chen_num));
        assertEquals("环保萌新", text(my, R.id.tv_honor_level));
        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_member_card).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rl_have_card).getVisibility());

        opens(main, my.findViewWithTag("WDDD"), ActOrder.class);
        opens(main, my.findViewWithTag("YQHY"), ActInv.class);
        opens(main, my.findViewWithTag("SZ"), ActSetting.class);
        opens(main, my.findViewById(R.id.ll_huan_num), ActMyGold.class);
        opens(main, my.findViewById(R.id.ll_chen), ActHonor.class);
        opens(main, my.findViewById(R.id.ll_lei), ActQbagList.class);
        opens(main, my.findViewById(R.id.iv_member_card), ActHuanCard.class);
    }

    @Test
    public void theServiceLineAsksBeforeDialling() throws Exception {
        ActMain main = openMy("13800138001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View service = main.getWindow().getDecorView().findViewWithTag("KF");
        service.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_cancel).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        Host.settle();
        service.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        Host.settle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void historyListsShowWhatTheUserDid() throws Exception {
        String machine = host.app.addDevice("D0001", 10);
        ActMain main = host.login("13800138001");
        // what taking bags and buying a card leave behind: the requests their screens make
        RetrofitHelper api = new RetrofitHelper(RuntimeEnvironment.getApplication());
        CommonHttpRsp<Integer> bag = call(api.exchange(Collections.singletonMap("imei", machine)));
        call(api.checkQbagStatus(Collections.singletonMap("id", "" + bag.getData())));
        CommonHttpRsp<WxPayBean> order = call(api.wxBuyCard(Collections.singletonMap("cardId", "1")));
        assertTrue(host.app.confirmPayment(order.getData().getOrderId()));
        call(api.exchangeCard(Collections.singletonMap("imei", machine)));

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        View my = main.getWindow().getDecorView();
        Host.waitFor(() -> text(my, R.id.tv_shop_num).equals("1"));
        assertEquals("0", text(my, R.id.tv_huan_num));
        assertEquals("环保学徒", text(my, R.id.tv_honor_level));
        assertEquals(View.GONE, my.findViewById(R.id.iv_member_card).getVisibility());
        assertEquals("月卡", text(my, R.id.tv_card_name));
        assertEquals("29", text(my, R.id.tv_card_num));

        my.findViewWithTag("WDDD").performClick();
        View row = firstRow(Host.next(main, ActOrder.class), R.id.recycler_view, 1);
        assertEquals("订单编号：" + order.getData().getOrderId(), text(row, R.id.tv_order_id));
        assertEquals("月卡", text(row, R.id.tv_name));
        assertEquals("19.90元", text(row, R.id.tv_price));
        assertEquals("已支付", text(row, R.id.tv_status));

        my.findViewById(R.id.ll_lei).performClick();
        ActQbagList bags = Host.next(main, ActQbagList.class);
        row = firstRow(bags, R.id.recyclerView, 2);
        assertEquals("环保卡兑换", text(row, R.id.type));
        assertEquals("出袋中", text(row, R.id.status));
        View first = ((RecyclerView) bags.findViewById(R.id.recyclerView)).getChildAt(1);
        assertEquals("环保豆兑换", text(first, R.id.type));
        assertEquals("出袋成功", text(first, R.id.status));

        my.findViewById(R.id.ll_chen).performClick();
        ActHonor honor = Host.next(main, ActHonor.class);
        row = firstRow(honor, R.id.recyclerView, 9);
        assertEquals("环保学徒", text(honor.getWindow().getDecorView(), R.id.tv_honor_name));
        assertEquals("已达成", text(row, R.id.tv_status));

        my.findViewById(R.id.rl_have_card).performClick();
        row = firstRow(Host.next(main, ActMyHuanCard.class), R.id.recycler_view, 1);
        assertEquals("月卡", text(row, R.id.tv_name));
        assertEquals("29", text(row, R.id.tv_rema_num));

        my.findViewById(R.id.ll_huan_num).performClick();
        ActMyGold gold = Host.next(main, ActMyGold.class);
        gold.findViewById(R.id.btn_rec).performClick();
        row = firstRow(Host.next(gold, ActExchangeList.class), R.id.recyclerView, 1);
        assertEquals("100环保豆兑换", text(row, R.id.tv_title));
        assertEquals("兑换成功", text(row, R.id.tv_status));
    }

    /** Waits until the list holds this many rows; returns the first (newest). */
    private static View firstRow(Activity screen, int list, int rows) throws Exception {
        RecyclerView view = screen.findViewById(list);
        Host.waitFor(() -> view.getAdapter().getItemCount() == rows && view.getChildCount() > 0);
        return view.getChildAt(0);
    }
}
