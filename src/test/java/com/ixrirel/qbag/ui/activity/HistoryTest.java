package com.ixrirel.qbag.ui.activity;

import static com.ixrirel.qbag.ui.activity.ActExChangeBagTest.text;
import static com.ixrirel.qbag.ui.fragment.main.FragmentIndex2Test.scan;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history lists: bags taken, bean exchanges, orders and the honour wall. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String MOBILE = "13800000004";
    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    @After
    public void stop() {
        host.stop();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        Host.topActivity(screen);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The list on the screen once it shows this many rows. */
    private static RecyclerView rows(Activity screen, int listId, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        Host.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    @Test
    public void historiesShowTheBagTakenAndTheHonourWon() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActMain main = host.login(MOBILE);
        Host.waitFor(() -> text(main, R.id.tv_huan_type).startsWith("环保萌新"));
        ActQbagList bags = open(ActQbagList.class);
        ActExchangeList exchanges = open(ActExchangeList.class);
        ActOrder orders = open(ActOrder.class);
        Host.settle();
        assertEquals(View.VISIBLE, bags.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, exchanges.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.empty_view).getVisibility());

        ActExChangeBag bag = scan(main, qr).get();
        ActExChangeBagTest.take(bag, R.id.rl_main);
        ActExChangeBagTest.waitForStatus(bag, bag.getString(R.string.qb_status_success));

        RecyclerView bagList = rows(open(ActQbagList.class), R.id.recyclerView, 1);
        View row = bagList.getChildAt(0);
        assertEquals("环保豆兑换", ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals("环保袋 x1", ((TextView) row.findViewById(R.id.count)).getText().toString());
        assertEquals("出袋成功", ((TextView) row.findViewById(R.id.status)).getText().toString());
        RecyclerView exchangeList = rows(open(ActExchangeList.class), R.id.recyclerView, 1);
        assertEquals("100环保豆兑换", ((TextView) exchangeList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the level badge on home opens the honour wall
        main.findViewById(R.id.iv_level).performClick();
        ActHonor honor = Host.next(main, ActHonor.class);
        Host.waitFor(() -> text(honor, R.id.tv_honor_name).equals("环保学徒"));
        assertEquals("已领取 1 个环保袋", text(honor, R.id.tv_honor_first_desc));
        RecyclerView wall = honor.findViewById(R.id.recyclerView);
        Host.waitFor(() -> wall.getChildCount() >= 3);
        assertEquals("已达成", ((TextView) wall.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, wall.getChildAt(2).findViewById(R.id.layout_bag).getVisibility());
    }

    @Test
    public void ordersLoadTheNextPageWhenDraggedPastTheEnd() throws Exception {
        ActMain main = host.login(MOBILE);
        ActHuanCard shop = ActHuanCardTest.shop(main).get();
        Host.waitFor(() -> shop.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        for (int i = 0; i < 11; i++) {
            String before = ActExChangeBagTest.lastOrder();
            shop.findViewById(R.id.tv_pay).performClick();
            Host.waitFor(() -> !ActExChangeBagTest.lastOrder().equals(before));
            Thread.sleep(1000);
        }

        ActOrder orders = open(ActOrder.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 10);
        View content = orders.findViewById(R.id.refresh_layout);
        // a drag up while the list can still scroll only scrolls it
        Host.dragUp(content);
        Host.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        Host.settle();
        Host.dragUp(content);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 11);
    }
}
