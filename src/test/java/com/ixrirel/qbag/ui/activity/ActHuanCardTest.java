package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Green cards: buying one with WeChat Pay, listing my cards, and taking a bag with one. */
@RunWith(RobolectricTestRunner.class)
public class ActHuanCardTest {
    private static final String MOBILE = "13800000003";
    @Rule
    public final Host host = new Host();

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the card shop from the green-card banner on home. */
    static ActivityController<ActHuanCard> shop(ActMain main) throws InterruptedException {
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.x_banner)).getChildAt(0);
        Host.waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActHuanCard.class.getName(), intent.getComponent().getClassName());
        Host.topActivity(ActHuanCard.class);
        return Robolectric.buildActivity(ActHuanCard.class, intent).setup();
    }

    /** Buys the first card on offer; WeChat Pay takes the money and tells the server and the app. */
    static ActHuanCard buyFirstCard(Host host, ActMain main) throws Exception {
        ActivityController<ActHuanCard> screen = shop(main);
        ActHuanCard shop = screen.get();
        Host.waitFor(() -> shop.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        shop.findViewById(R.id.tv_pay).performClick();
        Host.waitFor(() -> !ActExChangeBagTest.lastOrder().isEmpty());
        assertTrue(host.app.confirmPayment(ActExChangeBagTest.lastOrder()));
        ActExChangeBagTest.wechatPayAnswers(screen, 0);
        Host.waitFor(() -> shop.findViewById(R.id.ivHuan).getVisibility() == View.VISIBLE);
        return shop;
    }

    @Test
    public void aCardBoughtWithWeChatPayShowsInMyCards() throws Exception {
        ActMain main = host.login(MOBILE);
        ActHuanCard shop = shop(main).get();
        RecyclerView cards = shop.findViewById(R.id.mRecyclerView);
        Host.waitFor(() -> cards.getAdapter().getItemCount() == 2 && cards.getChildCount() > 0);
        assertEquals("月卡", text(cards.getChildAt(0), R.id.name_text));
        assertEquals("19.90", text(shop.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("已优惠10.10元", text(shop.getWindow().getDecorView(), R.id.tv_you_hui));
        assertEquals("138****0003", text(shop.getWindow().getDecorView(), R.id.tv_phone));
        // not paid: no card of mine
        shop.findViewById(R.id.tv_pay).performClick();
        Host.waitFor(() -> !ActExChangeBagTest.lastOrder().isEmpty());
        shop.getToolBarRightButton().performClick();
        ActMyHuanCard history = Host.next(shop, ActMyHuanCard.class);
        Host.waitFor(() -> history.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        ActHuanCard paid = buyFirstCard(host, main);
        paid.getToolBarRightButton().performClick();
        ActMyHuanCard list = Host.next(paid, ActMyHuanCard.class);
        RecyclerView listed = list.findViewById(R.id.recycler_view);
        Host.waitFor(() -> listed.getChildCount() == 1);
        assertEquals("月卡", text(listed.getChildAt(0), R.id.tv_name));
        assertEquals("30", text(listed.getChildAt(0), R.id.tv_rema_num));
        listed.getChildAt(0).performClick();
        ActCardMessage card = Host.next(list, ActCardMessage.class);
        assertEquals("月卡", text(card.getWindow().getDecorView(), R.id.tv_cardname));
        assertEquals("30", text(card.getWindow().getDecorView(), R.id.tv_cardnum));
        assertTrue(text(card.getWindow().getDecorView(), R.id.tv_time).startsWith("发放时间：20"));
    }
}
