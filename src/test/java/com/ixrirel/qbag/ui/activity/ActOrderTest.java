package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order list loads page by page. */
@RunWith(RobolectricTestRunner.class)
public class ActOrderTest {
    private static final String MOBILE = "13800000004";
    @Rule
    public final Host host = new Host();

    private static <T extends Activity> T open(Class<T> screen) {
        Host.topActivity(screen);
        return Robolectric.buildActivity(screen).setup().get();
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
