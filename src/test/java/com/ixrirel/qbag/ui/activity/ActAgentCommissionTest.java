package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The agent's commission: the figures, the records page by page, and the withdrawal screen. */
@RunWith(RobolectricTestRunner.class)
public class ActAgentCommissionTest {
    @Rule
    public final Host host = new Host();

    /** Logs in, lets friends' shop orders earn commissions (fen), and opens 代理商分佣 on the 我的 tab. */
    private ActAgentCommission open(int... commissions) throws Exception {
        ActMain main = host.login("13800138001");
        for (int i = 0; i < commissions.length; i++) {
            host.app.addCommission("13800138001", "好友" + i, commissions[i]);
        }
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.settle();
        shadowOf(main).clearNextStartedActivities();
        main.getWindow().getDecorView().findViewWithTag("DLSFY").performClick();
        return Host.next(main, ActAgentCommission.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodayYesterdayTheWeekAndTheBalanceThenTheWithdrawalAmountsAndRules() throws Exception {
        ActAgentCommission commission = open(1250, 99);
        // the balance and the last days' commission come in two replies
        Host.waitFor(() -> text(commission, R.id.tv_yu_money).equals("13.49"));
        Host.waitFor(() -> text(commission, R.id.tv_today_money).equals("13.49"));
        assertEquals("0.00", text(commission, R.id.tv_yes_money));
        assertEquals("13.49", text(commission, R.id.tv_all_seven));

        commission.findViewById(R.id.ll_ti_xian).performClick();
        ActApplyWithdrawal withdrawal = Host.next(commission, ActApplyWithdrawal.class);
        Host.waitFor(() -> text(withdrawal, R.id.tv_money).equals("13.49"));
        assertEquals("已累计分佣：13.49元", text(withdrawal, R.id.tv_all_money));
        RecyclerView amounts = withdrawal.findViewById(R.id.rlv_pay);
        assertEquals(6, amounts.getChildCount());
        assertEquals("￥10", ((TextView) amounts.getChildAt(2).findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, amounts.getChildAt(5).findViewById(R.id.et_money).getVisibility());
        amounts.getChildAt(2).performClick();
        Host.settle();
        View chosen = amounts.getChildAt(2).findViewById(R.id.ll_pay);
        View other = amounts.getChildAt(0).findViewById(R.id.ll_pay);
        assertEquals(R.drawable.shape_8_select_green, shadowOf(chosen.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_8_gray, shadowOf(other.getBackground()).getCreatedFromResId());

        withdrawal.findViewById(R.id.iv_ti_list).performClick();
        Host.next(withdrawal, MacWithdrawalRules.class);
    }

    @Test
    public void commissionRecordsComePageByPage() throws Exception {
        int[] fen = new int[13];
        for (int i = 0; i < fen.length; i++) fen[i] = 100 + i;
        ActAgentCommission commission = open(fen);
        commission.findViewById(R.id.rl_fen_list).performClick();
        ActivityController<ActCommissionList> screen = Host.open(commission, ActCommissionList.class);
        ActCommissionList records = screen.get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 10);
        View newest = list.getChildAt(0);
        assertEquals("好友12", ((TextView) newest.findViewById(R.id.view_name)).getText().toString());
        assertEquals("+1.12", ((TextView) newest.findViewById(R.id.view_money)).getText().toString());

        list.scrollToPosition(9);
        Host.dragUp(records.findViewById(R.id.swipeRefreshLayout));
        Host.waitFor(() -> list.getAdapter().getItemCount() == 13);
        // past the last page nothing more comes
        Host.dragUp(records.findViewById(R.id.swipeRefreshLayout));
        Host.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // leaving and coming back shows the first page again
        screen.pause().resume();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 10);
        Host.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
