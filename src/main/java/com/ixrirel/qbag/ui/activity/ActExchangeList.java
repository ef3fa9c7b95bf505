/*
 * Shows exchange records in a pull-to-refresh list that loads one page at a time, starting from
 * page 1. Refresh resets the shared Pager to page 1 and load-more advances it, and each then asks
 * the presenter to load. The reply arrives in onSuccess, which replaces the adapter's list for
 * page 1 and appends to it for later pages, or in showError, which steps the page back. Both
 * callbacks read pager.current when the reply arrives to decide which indicator to stop. The
 * nested adapter draws each record as a title, a time, a count and a coloured status.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.ExchangeList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActExchangeList extends BaseActivity<QbagPresenter> implements BianPeopleView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyView;
    private RecordAdapter adapter;
    /**
     * Shared page cursor that every request reuses; current is read again when the reply arrives
     * to choose between replacing and appending.
     */
    Pager pager;

    @Override
    public void showCode(int status, String msg) {
        // Status-code replies only show their message text.
        showMsg(msg);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            pager.current = pager.current - 1;
            mRefreshLayout.finishLoadMore();
        } else {
            // On page 1 only the pull-to-refresh header is stopped, and the list keeps its old
            // rows.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_exchange_list;
    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("兑换记录");
        setDarkMode();
        // Starts at page 1; refresh and load-more then change current on this same object.
        pager = new Pager(1, 10);
        ClassicsHeader header = new ClassicsHeader(mContext);
        header.setPrimaryColorId(R.color.bar_bg);
        mRefreshLayout.setRefreshHeader(header);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                pager.current = 1;
                loadData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before loading; if the request fails, showError undoes the increment.
                pager.current = pager.current + 1;
                loadData();

            }
        });

        // The first load goes out for page 1 with the loading indicator shown.
        showLoading();
        loadData();
    }

    @Override
    public void onSuccess(Object data) {

        // Replies of any other type are ignored, so here the indicators stop only for an
        // ExchangeList.
        if (data instanceof ExchangeList) {
            ExchangeList exchangeList = (ExchangeList) data;
            DebugLog.logDebug("abc======" + new Gson().toJson(exchangeList));

            List<ExchangeList.Record> records = exchangeList.getRecords();

            if (pager.current == 1) {
                // Page 1 installs the returned list object itself, so later pages append into that
                // same list.
                adapter.replaceRecords(records);
                mRefreshLayout.finishRefresh();
            } else {
                // Adds nothing for an empty later page. For example, a 20-row list becomes 23 rows
                // after a page of 3, and stays at 23 after an empty page, though load-more still
                // finishes below.
                if (records.size() > 0) {
                    // Appends straight into the adapter's own list through getRecords, then
                    // redraws with a full notify.
                    adapter.getRecords().addAll(records);
                    adapter.notifyDataSetChanged();
                }
            }

            // Picks the indicator by page number, which matches the kind of request this reply
            // answers.
            if (pager.current > 1) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }

        }
    }

    private void loadData() {
        // Sends only the pager; the reply is handled by the view callbacks above.
        mPresenter.loadExchangeList(pager);
    }

    @Override
    public void showWxPayBean(WxPayBean bean) {

    }


    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showBindResult(int result, String bagId, String type) {

    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * An inner class, so it can read the activity's resources for the status colours. It holds one
     * mutable list that the activity replaces on page 1 and appends to on later pages.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        private LayoutInflater inflater;

        private List<ExchangeList.Record> records = new ArrayList<>();

        /**
         * Clicks are forwarded only while this is non-null.
         */
        private OnItemClickListener itemClickListener;

        public RecordAdapter(Context context, List<ExchangeList.Record> records) {
            inflater = LayoutInflater.from(context);
            // Keeps the caller's list without copying it, in place of the empty default.
            this.records = records;
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            ExchangeList.Record record = records.get(position);
            holder.tvTitle.setText(record.getGoldCoin() + "环保豆兑换");
            holder.tvTime.setText(record.getCreateTime());
            holder.tvCount.setText("环保袋 x" + record.getNum());
            // Only status 1 shows as success. Any other value, including 0, shows as failure in
            // the black text colour.
            if (record.getStatus() == 1) {
                holder.tvStatus.setText("兑换成功");
                holder.tvStatus.setTextColor(ActExchangeList.this.getResources().getColor(R.color.bt_col));
            } else {
                holder.tvStatus.setText("兑换失败");
                holder.tvStatus.setTextColor(ActExchangeList.this.getResources().getColor(R.color.top_txt_black));
            }
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_exchange_list_layout, parent, false);
            final RecordViewHolder holder = new RecordViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than bind time, so it follows rows
                    // that have moved. It can be NO_POSITION (-1) during a layout pass.
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, view);
                    }
                }
            });
            return holder;
        }

        public void replaceRecords(List<ExchangeList.Record> records) {
            // Takes the passed list as its own, and later appends from onSuccess change it in
            // place.
            this.records = records;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        /**
         * Returns the live list, so a caller that changes it must notify the adapter itself.
         */
        public List<ExchangeList.Record> getRecords() {
            return records;
        }

        class RecordViewHolder extends RecyclerView.ViewHolder {

            private TextView tvStatus, tvTime, tvCount, tvTitle;

            public RecordViewHolder(View itemView) {
                super(itemView);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvCount = itemView.findViewById (R.id.tv_count);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ImageView ivIcon = itemView.findViewById(R.id.iv_icon);

            }
        }
    }

    /**
     * 列表条目点击回调
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position read at click time and the clicked row view.
         */
        void onItemClick(int position, View view);
    }

}
