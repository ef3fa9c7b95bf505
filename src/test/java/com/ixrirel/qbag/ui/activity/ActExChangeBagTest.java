package com.ixrirel.qbag.ui.activity;

import static com.ixrirel.qbag.ui.fragment.main.FragmentIndex2Test.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.util.PreferenceHelper;
import com.ixrirel.qbag.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Taking a bag at a scanned machine: for beans, with a green card, or paid with WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class ActExChangeBagTest {
    private static final String MOBILE = "13800000002";
    @Rule
    public final Host host = new Host();

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The newest dialog on screen that holds the view. */
    static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the way to take the bag, then the button, and waits for the machine's answer on screen. */
    static void take(ActExChangeBag bag, int way) throws InterruptedException {
        Host.waitFor(() -> text(bag, R.id.tv_gold_num).startsWith("您当前拥有"));
        bag.findViewById(way).performClick();
        bag.findViewById(R.id.rl_pay).performClick();
    }

    static void waitForStatus(ActExChangeBag bag, String status) throws InterruptedException {
        Host.waitFor(() -> bag.findViewById(R.id.tv_status).getVisibility() == View.VISIBLE
                && !text(bag, R.id.tv_status).equals(bag.getString(R.string.qb_ing)));
        assertEquals(status, text(bag, R.id.tv_status));
    }

    /** WeChat Pay answers the app, as WeChat calls back into WXPayEntryActivity over the paused screen. */
    static void wechatPayAnswers(ActivityController<?> screen, int errCode) {
        screen.pause();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent callback = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup();
        screen.resume();
    }

    static String lastOrder() {
        return new PreferenceHelper(RuntimeEnvironment.getApplication()).getString2("order", "order");
    }

    @Test
    public void aFreeBagComesOutForBeansAndTheHomeShowsTheNewLevel() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActMain main = host.login(MOBILE);
        TextView level = main.findViewById(R.id.tv_huan_type);
        Host.waitFor(() -> level.getText().toString().equals("环保萌新保卫地球"));

        ActExChangeBag bag = scan(main, qr).get();
        take(bag, R.id.rl_main);
        waitForStatus(bag, bag.getString(R.string.qb_status_success));
        assertEquals(bag.getString(R.string.qb_get_bag_tip_success), text(bag, R.id.tv_status_tip));
        assertEquals(R.mipmap.icon_success, shadowOf(((ImageView) bag.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        Host.waitFor(() -> dialogWith(R.id.tv_html_title) != null);
        assertEquals("环保学徒", ((TextView) dialogWith(R.id.tv_html_title).findViewById(R.id.tv_html_title)).getText().toString());
        Host.waitFor(() -> text(bag, R.id.tv_gold_num).equals("您当前拥有：0环保豆"));

        // closing the level dialog closes the screen; pulling home down shows the new level
        dialogWith(R.id.tv_html_title).findViewById(R.id.img_close).performClick();
        assertTrue(bag.isFinishing());
        Host.pullDown(main.findViewById(R.id.smart_refresh_layout));
        Host.waitFor(() -> level.getText().toString().equals("环保学徒保卫地球"));
    }

    @Test
    public void tooFewBeansOpenTheGoldLackDialog() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActMain main = host.login(MOBILE);
        ActExChangeBag first = scan(main, qr).get();
        take(first, R.id.rl_main);
        waitForStatus(first, first.getString(R.string.qb_status_success));

        Host.settle();
        ActExChangeBag bag = scan(main, qr).get();
        take(bag, R.id.rl_main);
        Host.waitFor(() -> shadowOf(bag).peekNextStartedActivity() != null && shadowOf(bag).peekNextStartedActivity().getComponent() != null);
        Intent lack = shadowOf(bag).peekNextStartedActivity();
        assertEquals(ActGoldLackDialog.class.getName(), lack.getComponent().getClassName());
        assertEquals(2, shadowOf(bag).getNextStartedActivityForResult().requestCode);
        CommonBean data = lack.getParcelableExtra("data");
        assertEquals("环保豆不足", data.getKey());
        assertEquals("100", data.getTag());
        // the screen waits for the user again
        assertEquals(View.VISIBLE, bag.findViewById(R.id.btn_scan).getVisibility());

        Host.next(bag, ActGoldLackDialog.class);
        Dialog dialog = dialogWith(R.id.tv_go_task);
        assertEquals("环保豆不足", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("获得100环保豆", ((TextView) dialog.findViewById(R.id.tv_reward)).getText().toString());
    }

    @Test
    public void anEmptyMachineFailsWithTheServersMessageAndKeepsTheBeans() throws Exception {
        String qr = host.app.addDevice("D0002", 0);
        ActMain main = host.login(MOBILE);
        ActExChangeBag bag = scan(main, qr).get();
        take(bag, R.id.rl_main);
        waitForStatus(bag, bag.getString(R.string.qb_status_failed));
        assertEquals("设备缺袋", text(bag, R.id.tv_status_tip));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.btn_scan).getVisibility());
        Host.settle();
        ActExChangeBag again = scan(main, qr).get();
        Host.waitFor(() -> text(again, R.id.tv_gold_num).equals("您当前拥有：100环保豆"));
    }

    @Test
    public void aJammedMachineShowsTheBagFailed() throws Exception {
        String qr = host.app.addDevice("D0003", 10);
        host.app.jam("D0003");
        ActMain main = host.login(MOBILE);
        ActExChangeBag bag = scan(main, qr).get();
        take(bag, R.id.rl_main);
        waitForStatus(bag, bag.getString(R.string.qb_status_failed));
        assertEquals("出袋失败!", text(bag, R.id.tv_status_tip));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.btn_scan).getVisibility());
        assertEquals(R.mipmap.icon_failed, shadowOf(((ImageView) bag.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBagWithAGreenCardTakesOneOffTheCard() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActMain main = host.login(MOBILE);
        ActHuanCardTest.buyFirstCard(host, main);
        ActExChangeBag bag = scan(main, qr).get();
        Host.waitFor(() -> bag.findViewById(R.id.rl_huan).getVisibility() == View.VISIBLE);
        assertEquals("30", text(bag, R.id.tv_cardyu));
        take(bag, R.id.rl_huan);
        waitForStatus(bag, bag.getString(R.string.qb_status_success));
        Host.waitFor(() -> text(bag, R.id.tv_cardyu).equals("29"));
        assertEquals("您当前拥有：100环保豆", text(bag, R.id.tv_gold_num));
    }

    /** Scans a machine, asks for a paid bag and waits for its order: WeChat is to pay next. */
    private ActivityController<ActExChangeBag> payForABag() throws Exception {
        String qr = host.app.addDevice("D0001", 10);
        ActivityController<ActExChangeBag> screen = scan(host.login(MOBILE), qr);
        take(screen.get(), R.id.rl_fu);
        Host.waitFor(() -> !lastOrder().isEmpty());
        return screen;
    }

    @Test
    public void aPaidBagComesOutOncePaid() throws Exception {
        ActivityController<ActExChangeBag> screen = payForABag();
        ActExChangeBag bag = screen.get();
        // WeChat is not there to pay: nothing comes out
        Host.settle();
        assertEquals(View.INVISIBLE, bag.findViewById(R.id.tv_status).getVisibility());

        assertTrue(host.app.confirmPayment(lastOrder()));
        wechatPayAnswers(screen, 0);
        waitForStatus(bag, bag.getString(R.string.qb_status_success));
    }

    @Test
    public void aPaymentTheServerNeverGotEndsInFailureWhenThePollRunsOut() throws Exception {
        ActivityController<ActExChangeBag> screen = payForABag();
        ActExChangeBag bag = screen.get();
        wechatPayAnswers(screen, 0);
        Host.waitFor(() -> text(bag, R.id.tv_status).equals(bag.getString(R.string.qb_ing)));
        // the machine is asked for 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitForStatus(bag, bag.getString(R.string.qb_status_failed));
    }

    @Test
    public void aPaymentWeChatTurnsDownGivesNoBag() throws Exception {
        ActivityController<ActExChangeBag> screen = payForABag();
        ActExChangeBag bag = screen.get();
        wechatPayAnswers(screen, -2);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        wechatPayAnswers(screen, -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertEquals(View.INVISIBLE, bag.findViewById(R.id.tv_status).getVisibility());
    }
}
