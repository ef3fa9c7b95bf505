/*
 * Shows an agent's withdrawable balance and recent commission totals, with links to withdraw and
 * to the commission list. initEventAndData wires two debounced clicks and fires two presenter
 * loads. Their results come back separately through onSuccess, which tells them apart by runtime
 * type. Each result fills its own text views, so the two loads may finish in either order.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BlanceBean;
import com.ixrirel.qbag.model.bean.LastCommissionBean;
import com.ixrirel.qbag.presenter.user.BlanceAmountPresenter;
import com.ixrirel.qbag.presenter.view.BlanceAmountView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;

public class ActAgentCommission extends BaseActivity<BlanceAmountPresenter> implements BlanceAmountView {


    @BindView(R.id.ll_ti_xian)
    LinearLayout llTiXian;
    @BindView(R.id.tv_yu_money)
    TextView tvYuMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yes_money)
    TextView tvYesMoney;
    @BindView(R.id.tv_all_seven)
    TextView tvAllSeven;
    @BindView(R.id.rl_fen_list)
    RelativeLayout rlFenList;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_agent_commission;
    }

    @Override
    protected void initInject() {
        // Injection runs before initEventAndData, which relies on mPresenter.
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {

        // The root view may be absent, so the header background is only set when it exists.
        if(getRootView()!=null)
        getRootView().setBackgroundResource(R.drawable.bg_feny_header);
        setTitleText("代理商分佣");
        showTitleBack();

        // A debounced click makes rapid taps start the withdrawal screen once, not twice.
        ClickHelper.setOnDebouncedClick(llTiXian, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActApplyWithdrawal.class));
            }
        });

        ClickHelper.setOnDebouncedClick(rlFenList, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActCommissionList.class));
            }
        });

        // Two separate requests: the first answers with a BlanceBean, the second with a
        // LastCommissionBean.
        mPresenter.loadBalance();
        mPresenter.loadLastCommission();
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type falls through both branches and changes nothing.
        if (result instanceof BlanceBean){
            BlanceBean blanceBean = (BlanceBean) result;
            tvYuMoney.setText(MiscUtil.formatPrice(blanceBean.getBalance()));
        }else if (result instanceof LastCommissionBean){
            LastCommissionBean lastCommissionBean = (LastCommissionBean) result;
            tvTodayMoney.setText(MiscUtil.formatPrice(lastCommissionBean.getToday()));
            tvYesMoney.setText(MiscUtil.formatPrice(lastCommissionBean.getYesterday()));
            // The third figure is the last-seven-days total from getLas7th, formatted the same way
            // as the others.
            tvAllSeven.setText(MiscUtil.formatPrice(lastCommissionBean.getLas7th()));
        }
    }
}
