/*
 * Shows commission records in a paged list with pull-to-refresh and load-more. A single Pager of
 * size 10 holds the page being requested: refresh and onResume reset it to 1, load-more increments
 * it, and each change is followed by a request to the injected presenter. Results arrive in
 * onSuccess, which replaces the adapter's list for page 1 and appends for later pages. showError
 * rolls a failed later page back and stops the matching indicator. The empty text view is
 * registered with the recycler as its empty view.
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
import com.ixrirel.qbag.model.bean.CommissRecordBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.user.BlanceAmountPresenter;
import com.ixrirel.qbag.presenter.view.BlanceAmountView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.MiscUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ActCommissionList extends BaseActivity<BlanceAmountPresenter> implements BlanceAmountView {

    /**
     * Shared by both listeners, onResume and the result and error callbacks; current is always the
     * page last requested.
     */
    private Pager pager;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    private RecordAdapter adapter;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            // For example, a failed request for page 3 leaves current at 2, so the next swipe up
            // increments it to 3 and asks for that page again.
            pager.current--;
            mRefreshLayout.finishLoadMore();
        } else {
            // A failed first page only stops the refresh indicator; the rows already shown stay.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_balance_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitleText("分佣记录");
        showTitleBack();
        setDarkMode();
        // Created here because both listeners, onResume and the callbacks below read it.
        pager = new Pager(1, 10);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setPrimaryColorId(R.drawable.app_bg));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; page 1 results later replace this list object outright.
        adapter = new RecordAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);

        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager.current = 1;
                loadRecords();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager.current++;
                loadRecords();
            }
        });

    }

    /**
     * Reloads on every resume starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        pager.current = 1;
        loadRecords();
    }

    private void loadRecords() {
        mPresenter.loadCommissionRecords(pager);
    }

    @Override
    public void onSuccess(Object o) {
        // Other result types are ignored, so no indicator is finished for them.
        if (o instanceof CommissRecordBean) {
            List<CommissRecordBean.Records> records = ((CommissRecordBean) o).getRecords();
            // Page 1 swaps in the returned list. A later page appends, and an empty later page
            // changes nothing, though its load-more indicator is still finished below.
            if (pager.current == 1) {
                adapter.setRecords(records);
                mRefreshLayout.finishRefresh();
            } else if (records.size() > 0) {
                // Appends to the adapter's own list, which after a refresh is the list object
                // taken from the response.
                adapter.getRecords2().addAll(records);
                adapter.notifyDataSetChanged();
            }

            // Ends the indicator that matches the page just loaded: load-more above page 1,
            // refresh on page 1.
            if(pager.current > 1){
                mRefreshLayout.finishLoadMore();
            }else {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Renders each commission record as a row. Its list reference is replaced by setRecords and
     * grown in place through getRecords2; getItemCount follows whichever list is current.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        private LayoutInflater inflater;
        private OnItemClickListener itemClickListener;
        private List<CommissRecordBean.Records> records = new ArrayList<>();

        public List<CommissRecordBean.Records> getRecords2() {
            return records;
        }

        public RecordAdapter(Context context, List<CommissRecordBean.Records> records) {
            inflater = LayoutInflater.from(context);
            this.records = records;
        }

        @Override
        public void onBindViewHolder(final RecordViewHolder holder, final int position) {
            CommissRecordBean.Records bean = records.get(position);
            // Type 1 rows get a commission title and a leading plus sign; type 2 rows get a
            // reversal title and the amount with no sign added.
            if (bean.getType() == 1) {
                holder.titleView.setText("商品订单分佣");
                holder.moneyView.setText("+" + MiscUtil.formatPrice(bean.getProfitMoney()));
            } else if (bean.getType() == 2) {
                holder.titleView.setText("商品订单分佣扣回");
                holder.moneyView.setText(MiscUtil.formatPrice(bean.getProfitMoney()));
            }
            holder.nicknameView.setText(bean.getNickName());
            holder.timeView.setText(bean.getCreateTime());
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_commission_record, parent, false);
            final RecordViewHolder holder = new RecordViewHolder(view);
            // One listener per holder, reading the position at click time so it stays right after
            // rows move; clicks are ignored while no item listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Can be NO_POSITION (-1) if the row was removed before the click was handled;
                    // that value is passed on unchanged.
                    int pos = holder.getAdapterPosition();
                    if (itemClickListener != null) itemClickListener.onItemClick(pos, v);
                }
            });
            return holder;
        }

        public void setRecords(List<CommissRecordBean.Records> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        /**
         * Keeps the row's four text views so binding does not search the layout each time.
         */
        class RecordViewHolder extends RecyclerView.ViewHolder {

            private TextView timeView;
            private TextView moneyView;
            private TextView titleView;
            private TextView nicknameView;

            public RecordViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.view_title);
                nicknameView = (TextView) itemView.findViewById(R.id.view_name);
                moneyView = (TextView) itemView.findViewById(R.id.view_money);
                timeView = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }
    }

    /**
     * Receives the adapter position and the clicked row view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
