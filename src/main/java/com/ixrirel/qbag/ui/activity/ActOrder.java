/*
 * Lists the user's orders page by page: pull-to-refresh sets pager.current to 1, load-more
 * increments it, and both call loadOrders, which passes the shared Pager to
 * QbagPresenter.loadMyOrder. Results come back through onSuccess, which acts only on an
 * OrderListBean, replacing the adapter items on page 1 and appending on later pages. After a
 * failed load-more, showError steps the page back. The other BianPeopleView callbacks do nothing
 * here, and OrderAdapter renders each record with its name, time, order id, price and status
 * label.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.OrderListBean;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.MiscUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActOrder extends BaseActivity<QbagPresenter> implements BianPeopleView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    private OrderAdapter adapter;

    /**
     * Shared page cursor: current is the page the next request asks for, changed by the two
     * listeners and showError; the page size stays as set in initEventAndData.
     */
    Pager pager;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("我的订单");
        setDarkMode();
        // Pages start at 1 with 10 records each; onSuccess reads current == 1 as a full replace.
        pager = new Pager(1, 10);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setPrimaryColorId(R.color.gray1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starting on an empty list lets EmptyRecyclerView show mEmptyView until the first page
        // arrives.
        adapter = new OrderAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager.current = 1;
                loadOrders();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager.current++;
                loadOrders();
            }
        });

        showLoading();
        loadOrders();
    }

    private void loadOrders() {
        mPresenter.loadMyOrder(pager);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            // Example: load-more raised current from 1 to 2 and page 2 failed; current drops back
            // to 1, so the next load-more asks for page 2 again.
            pager.current--;
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_order;
    }

    @Override
    public void onSuccess(Object obj) {
        // onSuccess receives Object, so this test picks out order lists; any other result, or
        // null, changes nothing and leaves the refresh or load-more animation running.
        if (obj instanceof OrderListBean) {
            List<OrderListBean.Record> records = ((OrderListBean) obj).getRecords();
            // Page 1 hands the adapter the records list itself; later pages add to the list
            // returned by getItems, which is the adapter's own list, and then notify.
            if (pager.current == 1) {
                adapter.setItems(records);
                mRefreshLayout.finishRefresh();
            } else {
                // An empty later page adds nothing, and pager.current keeps its raised value.
                if (records.size() > 0) {
                    adapter.getItems().addAll(records);
                    adapter.notifyDataSetChanged();
                }
            }
            // Finishes load-more for pages above 1 and refresh for page 1.
            if (pager.current > 1)
                mRefreshLayout.finishLoadMore();
            else
                mRefreshLayout.finishRefresh();
        }
    }

    /**
     * The BianPeopleView callbacks from here down have empty bodies; this screen only uses
     * onSuccess and showError.
     */
    @Override
    public void showCode(int code, String message) {

    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> list) {

    }

    @Override
    public void showBindResult(int id, String idCard, String name) {

    }

    @Override
    public void showWxPayBean(WxPayBean bean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }

    /**
     * Row click callback; pos is the adapter position read at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    /**
     * Binds OrderListBean.Record items to item_order rows. It holds the list it is given, so the
     * activity's changes through getItems show only after a notify call.
     */
    public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

        private List<OrderListBean.Record> items = new ArrayList<>();
        private LayoutInflater inflater;
        private OnItemClickListener listener;

        public OrderAdapter(Context context, List<OrderListBean.Record> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        class OrderViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrderId;
            private TextView tvStatus;
            private TextView tvName;
            private TextView tvTime;
            private TextView tvPrice;

            public OrderViewHolder(View view) {
                super(view);
                tvOrderId = view.findViewById(R.id.tv_order_id);
                tvStatus = view.findViewById(R.id.tv_status);
                tvName = view.findViewById(R.id.tv_name);
                tvTime = view.findViewById(R.id.tv_time);
                tvPrice = view.findViewById(R.id.tv_price);
            }
        }

        public List<OrderListBean.Record> getItems() {
            return items;
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_order, parent, false);
            final OrderViewHolder holder = new OrderViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time so the index matches the current list; it can be
                    // RecyclerView.NO_POSITION (-1) while a change is pending.
                    int position = holder.getAdapterPosition();
                    if (listener != null)
                        listener.onItemClick(position, view);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            OrderListBean.Record item = items.get(position);
            holder.tvName.setText(item.getName());
            holder.tvTime.setText("购买时间：" + item.getCreateTime());
            holder.tvOrderId.setText("订单编号：" + item.getOrderId());
            // The total goes through Integer.valueOf into MiscUtil.formatPrice, and the currency
            // unit text is appended after the formatted value.
            holder.tvPrice.setText(MiscUtil.formatPrice(Integer.valueOf(item.getTotalMoney())) + "元");
            // Only statuses 1 to 3 set text here. For any other status tvStatus is cleared.
            switch (item.getStatus()) {
                case 1:
                    holder.tvStatus.setText("待支付");
                    break;
                case 2:
                    holder.tvStatus.setText("已支付");
                    break;
                case 3:
                    holder.tvStatus.setText("已完成");
                    break;
                default:
                    // Rows are recycled, so clearing stops a row from keeping the status label of
                    // the record it showed before.
                    holder.tvStatus.setText("");
                    break;
            }
        }

        public void setItems(List<OrderListBean.Record> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
