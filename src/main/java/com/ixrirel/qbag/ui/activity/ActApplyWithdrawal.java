/*
 * Shows the withdrawable balance and total commission, plus a three-column grid of withdrawal
 * amounts where only one can be picked. Six options are built here: five fixed amounts (type 1)
 * and one type 2 entry shown as an editable field. Tapping a cell sends its adapter position
 * through the listener, which clears every selection, marks the tapped one and rebinds the grid.
 * The balance figures arrive separately through onSuccess after loadBalance.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BlanceBean;
import com.ixrirel.qbag.model.bean.WxPayList;
import com.ixrirel.qbag.presenter.user.BlanceAmountPresenter;
import com.ixrirel.qbag.presenter.view.BlanceAmountView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;

import java.util.ArrayList;
import java.util.List;

public class ActApplyWithdrawal extends BaseActivity<BlanceAmountPresenter> implements BlanceAmountView {

    @BindView(R.id.rlv_pay)
    RecyclerView rlvPay;

    @BindView(R.id.iv_ti_list)
    ImageView ivTiLis;
    @BindView(R.id.tv_money)
    TextView tvMoney;//可提现余额
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;//累计总收入
    private WithdrawAdapter payWayAdapter;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_apply_withdrawal;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The background is only set when a root view exists.
        if(getRootView()!=null)
        getRootView().setBackgroundResource(R.drawable.bg_tixian_top);
        setTitleText("申请提现");
        setTitleRight("提现规则");
        // The right title text and the title are turned black to fit the light header. The back
        // arrow is replaced with a black icon to match.
        getTextrRight().setTextColor(getResources().getColor(R.color.black));
        getTvTitle().setTextColor(getResources().getColor(R.color.black));
        showTitleBack();
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);

        // The right title text uses a plain listener, while the image below uses a debounced one;
        // both open the same rules screen.
        getTextrRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MacWithdrawalRules.class));
            }
        });
        ClickHelper.setOnDebouncedClick(ivTiLis, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, MacWithdrawalRules.class));
            }
        });

        mPresenter.loadBalance();

        // Three columns, so the six options sit in two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlvPay.setLayoutManager(gridLayoutManager);
        // The adapter starts with an empty list; the options are given to it at the end of this
        // method.
        payWayAdapter = new WithdrawAdapter(this, new ArrayList<>());
        rlvPay.setAdapter(payWayAdapter);

        // Single selection: tapping position 2 (the ￥10 option) sets all six to false, then index
        // 2 to true. On rebind only that cell gets the green background.
        payWayAdapter.setOnItemClickListener(new ActCommissionList.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                List<WxPayList> wxPayLists = payWayAdapter.getItems();
                for (int i = 0; i < wxPayLists.size(); i++) {
                    wxPayLists.get(i).setSelect(false);
                }

                wxPayLists.get(position).setSelect(true);
                // setItems passes the list already held, which makes the adapter redraw; the next
                // line asks for a second full redraw.
                payWayAdapter.setItems(wxPayLists);
                payWayAdapter.notifyDataSetChanged();
            }
        });

        List<WxPayList> wxPayLists = new ArrayList<>();
        WxPayList wxPayList1 = new WxPayList();
        wxPayList1.setMoney("￥1");
        wxPayList1.setType(1);
        wxPayList1.setSelect(false);

        WxPayList wxPayList2 = new WxPayList();
        wxPayList2.setMoney("￥5");
        wxPayList2.setType(1);
        wxPayList2.setSelect(false);

        WxPayList wxPayList3 = new WxPayList();
        wxPayList3.setMoney("￥10");
        wxPayList3.setType(1);
        wxPayList3.setSelect(false);

        WxPayList wxPayList6 = new WxPayList();
        wxPayList6.setMoney("￥50");
        wxPayList6.setType(1);
        wxPayList6.setSelect(false);

        WxPayList wxPayList7 = new WxPayList();
        wxPayList7.setMoney("￥100");
        wxPayList7.setType(1);
        wxPayList7.setSelect(false);


        // The only type 2 option: the adapter shows its edit field and hides its money text. Its
        // "￥1" label is set but never visible.
        WxPayList wxPayList8 = new WxPayList();
        wxPayList8.setMoney("￥1");
        wxPayList8.setType(2);
        wxPayList8.setSelect(false);
        wxPayLists.add(wxPayList1);
        wxPayLists.add(wxPayList2);
        wxPayLists.add(wxPayList3);
        wxPayLists.add(wxPayList6);
        wxPayLists.add(wxPayList7);
        wxPayLists.add(wxPayList8);
        // Options are shown in the order added here; that order is the position the click listener
        // receives.
        payWayAdapter.setItems(wxPayLists);

    }


    @Override
    public void onSuccess(Object result) {
        // Only BlanceBean results are handled; any other result type is ignored.
        if (result instanceof BlanceBean){
            BlanceBean blanceBean = (BlanceBean) result;
            tvMoney.setText(MiscUtil.formatPrice(blanceBean.getBalance()));
            tvAllMoney.setText("已累计分佣："+MiscUtil.formatPrice(blanceBean.getTotal())+"元");
        }
    }

    /**
     * Inner, non-static adapter so onBindViewHolder can call the activity's getResources for the
     * selection backgrounds.
     */
    public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WxPayViewHolder> {

        private List<WxPayList> items = new ArrayList<>();
        private ActCommissionList.OnItemClickListener listener;
        private LayoutInflater inflater;

        /**
         * The list passed in is kept as given, not copied, so the click handler and the adapter
         * change the same objects.
         */
        public WithdrawAdapter(Context context, List<WxPayList> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        public List<WxPayList> getItems() {
            return items;
        }

        @Override
        public WxPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_withdraw_pay, parent, false);
            final WxPayViewHolder holder = new WxPayViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at creation, because the holder is
                    // reused for different rows as the grid is rebound.
                    final int position = holder.getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(position, v);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(WxPayViewHolder holder, int position) {
            WxPayList bean = items.get(position);
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other option type's view.
            if (bean.getType() == 1) {
                holder.tvMoney.setVisibility(View.VISIBLE);
                holder.etAmount.setVisibility(View.GONE);
            } else {
                holder.tvMoney.setVisibility(View.GONE);
                holder.etAmount.setVisibility(View.VISIBLE);
            }
            // Money text is set even for type 2, where it stays hidden.
            holder.tvMoney.setText(bean.getMoney());
            /*是否选中*/
            boolean isClick = bean.isSelect();
            if (isClick) {
                // Both branches set a background so a recycled cell never keeps a stale selected
                // look.
                holder.llSelect.setBackground(getResources().getDrawable(R.drawable.shape_8_select_green));
            } else {
                holder.llSelect.setBackground(getResources().getDrawable(R.drawable.shape_8_gray));
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class WxPayViewHolder extends RecyclerView.ViewHolder {
            private EditText etAmount;
            private TextView tvMoney;
            private LinearLayout llSelect;

            public WxPayViewHolder(View itemView) {
                super(itemView);
                etAmount = itemView.findViewById(R.id.et_money);
                tvMoney = itemView.findViewById(R.id.tv_money);
                llSelect = itemView.findViewById(R.id.ll_pay);
            }
        }

        /**
         * Replaces the list reference and redraws every cell.
         */
        public void setItems(List<WxPayList> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(ActCommissionList.OnItemClickListener listener) {
            this.listener = listener;

        }
    }
}
