/*
 * Shows an invite summary card and a paged list of invited users. Loading runs in two stages that
 * share the pager and the stage field. The first request, with stage "1", fills the totals; its
 * success switches stage to "2" and requests the record list. Stage is never set back, so later
 * refreshes and load-mores all request stage "2". A refresh sets the page to 1 and a load-more
 * increments it, while showError undoes a failed increment. The nested adapter's list is replaced
 * for page 1 and appended to for later pages.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.InvitePeoBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.view.MyInvitedView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ActInvListActivity extends BaseActivity<InvitePresenter> implements MyInvitedView {


    @BindView(R.id.m_recycleView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.m_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.m_emptyView)
    TextView mEmptyView;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_huan_coin)
    TextView tvHuanCoin;

    /**
     * Shared between both stages and all requests; current is the page being asked for.
     */
    Pager pager;
    private InviteAdapter inviteAdapter;
    /**
     * Starts at "1" and becomes "2" after the first successful result, staying there for the rest
     * of the screen.
     */
    private String stage = "1";

    @Override
    protected int getViewModel() {
        return 2;
    }

    private void loadInvites() {
        mPresenter.loadInvites(pager, stage);
    }

    /**
     * pager.current above 1 means a load-more was running, so only that spinner is ended;
     * otherwise it is the refresh spinner.
     */
    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            // For example, if the request for page 3 fails, current goes back to 2, so the next
            // load-more asks for 3 again.
            pager.current = pager.current - 1;
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_invite;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        showTitleBack();
        setTitleText("邀请记录");
        setDarkMode();


        // current starts at 1, so the first stage-2 request replaces the adapter's list.
        pager = new Pager(1, 10);

        ClassicsHeader header = new ClassicsHeader(mContext);
        header.setPrimaryColorId(R.color.pm_inactive);
        mRefreshLayout.setRefreshHeader(header);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        inviteAdapter = new InviteAdapter(this, new ArrayList<InvitePeoBean.Records>());
        mRecyclerView.setAdapter(inviteAdapter);
        // The list is given the empty view to use while it has no records.
        mRecyclerView.setEmptyView(mEmptyView);


        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                pager.current = 1;
                loadInvites();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request; showError takes it back if the
                // request fails.
                pager.current = pager.current + 1;
                loadInvites();
            }
        });
        // The first load always runs stage "1", because stage starts at that value.
        showLoading();

        loadInvites();


    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof InvitePeoBean) {
            InvitePeoBean bean = (InvitePeoBean) o;
            // stage 1 loads the totals, then stage 2 loads the record list
            if (stage.equals("1")) {

                // The card is hidden when the stage-1 result has no records; the totals below are
                // written either way. The stage-1 records are never put in the adapter.
                if (bean.getRecords().getRecords().size() == 0) {
                    llCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                }
                tvHuanCoin.setText(bean.getTotalCoin() + "");
                tvPeople.setText(bean.getTotalNum() + "");

                // The second request reuses the same pager, which is still at page 1 on the first
                // load.
                stage = "2";
                mPresenter.loadInvites(pager, stage);
            } else if (stage.equals("2")) {

                // Writes the whole response as JSON to the debug log.
                DebugLog.logDebug(new Gson().toJson(bean));
                List<InvitePeoBean.Records> list = bean.getRecords().getRecords();

                // Page 1 replaces the adapter's list with the response list. A later page appends
                // its records, and an empty later page leaves the list unchanged.
                if (pager.current == 1) {
                    inviteAdapter.setRecords(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (list.size() > 0) {
                        // This appends to the list object the adapter currently holds, which after
                        // a refresh is the page-1 response list itself.
                        inviteAdapter.getRecords3().addAll(list);
                        inviteAdapter.notifyDataSetChanged();
                    }
                }

                if (pager.current > 1) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }

            }
        }
    }

    /**
     * Displays one row per record. Its list is shared by reference, not copied, so callers who
     * change it must notify the adapter.
     */
    public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.InvitePeoViewHolder> {
        private LayoutInflater inflater;
        private List<InvitePeoBean.Records> records = new ArrayList<>();

        public InviteAdapter(Context context, List<InvitePeoBean.Records> data) {
            inflater = LayoutInflater.from(context);
            records = data;
        }


        /**
         * Returns the live list, not a copy; additions show up only after a notify call.
         */
        public List<InvitePeoBean.Records> getRecords3() {
            return records;
        }


        class InvitePeoViewHolder extends RecyclerView.ViewHolder {

            private TextView mobileText, timeText, coinText;

            public InvitePeoViewHolder(View itemView) {
                super(itemView);

                mobileText = (TextView) itemView.findViewById(R.id.tv_mobile);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                coinText = (TextView) itemView.findViewById(R.id.tv_coin);
            }

        }


        @Override
        public void onBindViewHolder(final InvitePeoViewHolder holder, int position) {

            InvitePeoBean.Records bean = records.get(position);

            holder.mobileText.setText(bean.getMobile());
            holder.timeText.setText(bean.getCreateTime());
            // The coin value is shown with a plus sign; for example, 5 shows as "+5".
            holder.coinText.setText("+" + bean.getCoin());

        }

        @Override
        public InvitePeoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.invite_people_item, parent, false);
            final InvitePeoViewHolder holder = new InvitePeoViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows later changes to the list.
                    // RecyclerView reports NO_POSITION for a row that is no longer in the adapter.
                    int position = holder.getAdapterPosition();
                    // Clicks are forwarded only when a listener has been set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, v);
                    }
                }
            });
            return holder;
        }


        /**
         * Swaps in the new list by reference and redraws every row.
         */
        public void setRecords(List<InvitePeoBean.Records> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }


        private ItemClickListener itemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row and its view.
     */
    public interface ItemClickListener {
        public void onItemClick(int pos, View view);
    }

}
