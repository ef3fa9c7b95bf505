/*
 * Shows a paged list of purchase records with pull-to-refresh and load-more. initEventAndData
 * builds the adapter and both listeners, then requests page 1 through the presenter using the
 * shared Pager. The presenter answers through showPayRecords or showError. Both callbacks read
 * pager.current to decide whether the reply replaces or extends the list, and which spinner of the
 * refresh layout to stop. The nested RecordAdapter holds the rows and renders each record with a
 * two-digit row number, its weight and its money.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.PayRecordes;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.PayRecordPresenter;
import com.ixrirel.qbag.presenter.view.PayRecordView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.ui.view.SpaceItemDecoration;
import com.ixrirel.qbag.util.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录
 */
public class ActStockList extends BaseActivity<PayRecordPresenter> implements PayRecordView {

    /**
     * Created in initEventAndData; showPayRecords either swaps its list or appends to it.
     */
    RecordAdapter adapter;
    
    /**
     * Set to true when a pull-to-refresh starts; nothing in this class reads or clears it.
     */
    private boolean refreshing;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_empty)
    TextView mEmptyView;

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;

    /**
     * Page number and page size shared by every request and both callbacks; current is the page
     * being loaded, so the callbacks tell a first page from a later one by it.
     */
    Pager pager;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.pay_records;
    }

    @Override
    protected void initEventAndData() {
        // Starts at page 1 with 10 records per page; the first request below uses these values.
        pager = new Pager(1, 10);
        mEmptyView.setText(getResources().getString(R.string.no_record));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setPrimaryColorId(R.color.colorAccent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, new ArrayList<>());
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, 0, 40, 40, 0));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showPayRecords replace the whole list instead of
                // appending.
                pager.current = 1;
                refreshing = true;

                requestRecords();


            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, showError steps it back so
                // the next load-more asks for the same page again.
                pager.current++;
                requestRecords();

            }
        });
        // Initial load of page 1 when the screen opens; refresh and load-more reach the presenter
        // through this same method.
        requestRecords();
    }
    private void requestRecords() {
        mPresenter.loadPayRecords(pager);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showPayRecords(PayRecordes records) {
        DebugLog.logDebug(new Gson().toJson(records));
        List<PayRecordes.Record> dbReList = records.getRecords();

        if (pager.current == 1) {

            adapter.setRecords(dbReList);
            mRefreshLayout.finishRefresh();
        } else if (dbReList.size() > 0) {
            adapter.getRecords().addAll(dbReList);
            adapter.notifyDataSetChanged();
        }

        // Stops the spinner that matches the request: load-more for pages above 1, refresh for
        // page 1.
        if (pager.current > 1) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
        }
        cancelLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBack();
        setTitleText("购买记录");
        setDarkMode();
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        cancelLoading();
        if (mRefreshLayout != null) {
            // This picks finishLoadMore() or finishRefresh() by page the same way showPayRecords does, so
            // a failed request ends in the same call as a successful one.
            if (pager.getCurrent() > 1) {
                // Undoes the increment made in onLoadMore, so a failed page 3 leaves current at 2
                // and the next load-more requests page 3 again.
                pager.current--;
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }

    }

    /**
     * setRecords swaps the list object itself, while getRecords hands out that same list so the
     * activity can append to it and then call notifyDataSetChanged.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
        private List<PayRecordes.Record> records = new ArrayList<>();
        private LayoutInflater inflater;
        private ItemClickListener listener;

        public RecordAdapter(Context context, List<PayRecordes.Record> records) {
            inflater = LayoutInflater.from(context);
            this.records = records;
        }

        /**
         * Pads single-digit numbers to two characters: 7 becomes "07", while 12 stays "12".
         */
        private String formatIndex(int index) {
            String s = index + "";
            return index < 10 ? ("0" + s) : s;
        }

        public List<PayRecordes.Record> getRecords() {
            return records;
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            PayRecordes.Record record = records.get(position);
            holder.timeText.setText(record.getCreateTime());
            // Rows are numbered by their position, starting at 1, not by any field of the record.
            holder.indexText.setText(formatIndex(position + 1));
            holder.weightText.setText(record.getMill() + "kg");
            // Prefixes the amount with the yen sign.
            holder.moneyText.setText("\u00a5" + record.getTotalMoneyToY());
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View view = inflater.inflate(R.layout.pay_record_item, viewGroup, false);
            final RecordViewHolder vh = new RecordViewHolder(view);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because a holder created once can later
                    // show a different row.
                    int pos = vh.getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(pos, v);
                    }
                }
            });
            return vh;
        }

        public void setRecords(List<PayRecordes.Record> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        class RecordViewHolder extends RecyclerView.ViewHolder {
            private TextView timeText;
            private TextView indexText;
            private TextView weightText;
            private TextView moneyText;

            public RecordViewHolder(View v) {
                super(v);
                indexText = v.findViewById(R.id.tv_index);
                weightText = v.findViewById(R.id.tv_mill);
                moneyText = v.findViewById(R.id.tv_money);
                timeText = v.findViewById(R.id.tv_time);
            }
        }


    }

    /**
     * Row-click callback receiving the adapter position and the clicked view.
     */
    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

}
