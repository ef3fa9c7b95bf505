/*
 * Shows a paged list of HuanCardList records in a SmartRefreshLayout, in one of two modes chosen
 * by the "type" intent extra: "my" shows the buy row and drops records whose status is not 1 or 2,
 * and any other value shows the history label and keeps every record. Pull-to-refresh sets
 * pager.current to 1 and load-more increments it, and both then call loadData, which hands the
 * shared Pager to HuanCardPresenter. The presenter answers through showCardList or showError,
 * which read pager.current to decide between replacing and appending and which animation to
 * finish. Tapping a row opens ActCardMessage with that record's fields, and the buy row opens
 * ActHuanCard.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.user.HuanCardPresenter;
import com.ixrirel.qbag.presenter.view.HuanCardView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.ClickHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActMyHuanCard extends BaseActivity<HuanCardPresenter> implements HuanCardView {

    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.tv_history)
    TextView tv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Last page received in showCardList, after the "my" filter has run; on page 1 the adapter
     * takes this same list object as its items.
     */
    private List<HuanCardList.Record> records;

    private HuanCardAdapter adapter;

    /**
     * Shared page cursor that the presenter reads on each request; current is changed by the
     * refresh and load-more listeners, onResume and showError, while the page size set in
     * initEventAndData stays fixed.
     */
    Pager pager;

    /**
     * Mode read from the "type" extra; it is compared with "my" in initEventAndData and again in
     * every showCardList, so it must be set before any result arrives.
     */
    private String type;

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
        type = getIntent().getStringExtra("type");
        if (type.equals("my")) {
            setTitleText("我的环保卡");
            rlBuy.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        } else {
            setTitleText("购买历史");
            rlBuy.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
        showTitleBack();
        setDarkMode();
        // Pages start at 1 with 10 records each; showCardList treats current == 1 as a full
        // replace of the adapter items.
        pager = new Pager(1, 10);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setPrimaryColorId(R.color.gray1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on an empty list, so getItemCount is 0 and EmptyRecyclerView can show
        // mEmptyView until the first page arrives.
        adapter = new HuanCardAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager.current = 1;
                loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager.current++;
                loadData();
            }
        });
        // The first request goes out with pager.current at 1, so its answer replaces the adapter
        // items rather than appending to them.
        showLoading();
        loadData();
        ClickHelper.setOnDebouncedClick(rlBuy,new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActHuanCard.class));
            }
        });

        // The record is read from adapter.getItems() at the clicked position; the remaining count
        // and the status are turned into text with "" + so ActCardMessage receives all four extras
        // as strings.
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                Intent intent = new Intent(mContext,ActCardMessage.class);
                intent.putExtra("name",adapter.getItems().get(pos).getCardName());
                intent.putExtra("time",adapter.getItems().get(pos).getCreateTime());
                intent.putExtra("timeNum",""+adapter.getItems().get(pos).getRemaNum());
                intent.putExtra("type",""+adapter.getItems().get(pos).getStatus());
                startActivity(intent);
            }
        });

    }

    /**
     * Every request path goes through here, so the page asked for is whatever pager.current holds
     * at the moment of the call.
     */
    private void loadData() {
        mPresenter.loadHuanCardList(pager);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            // Example: load-more raised current from 2 to 3 and page 3 failed; current drops back
            // to 2, and the next load-more raises it to 3 again.
            pager.current--;
            mRefreshLayout.finishLoadMore();
        } else {
            // A failed first page only stops the refresh header; the adapter keeps the items it
            // already had.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_card;
    }

    @Override
    public void showCardList(HuanCardList list) {
        // The parameter is already typed HuanCardList, so this test is false only for null, and a
        // null result finishes no animation.
        if (list instanceof HuanCardList) {
            if (type.equals("my")) {
                records = list.getRecords();
                // keep only cards with status 1 or 2
                for (int i = 0; i < records.size(); i++) {
                    // Removing at index i shifts the next record into i, so i is stepped back to
                    // test it. Example: statuses [1, 3, 2] lose the 3 at index 1, and the loop
                    // then checks the 2 that moved into index 1.
                    if (records.get(i).getStatus() != 2 && records.get(i).getStatus() != 1) {
                        records.remove(i);
                        i--;
                    }
                }
            } else {
                records = list.getRecords();
            }
            // Page 1 hands the adapter the records list itself; later pages add to the adapter's
            // current list through getItems, which returns that list, so notifyDataSetChanged must
            // follow.
            if (pager.current == 1) {
                adapter.setItems(records);
                mRefreshLayout.finishRefresh();
            } else {
                if (list.getRecords().size() > 0) {
                    adapter.getItems().addAll(records);
                    adapter.notifyDataSetChanged();
                }
            }
            // Finishes the animation that matches the request: load-more for pages above 1,
            // refresh for page 1.
            if (pager.current > 1)
                mRefreshLayout.finishLoadMore();
            else
                mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Required by HuanCardView; this screen takes no action on payment or payment-choice results.
     */
    @Override
    public void showWxPay(WxPayBean bean) {

    }

    @Override
    public void showChooseWay(ChooseWayBean bean) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the front, for example after
        // returning from ActHuanCard, so the list is replaced rather than appended to.
        pager.current = 1;
        loadData();
        // Redraws the current items at once; the reload started above replaces them when its
        // answer arrives.
        adapter.notifyDataSetChanged();
    }

    /**
     * Row click callback; pos is the adapter position read at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    /**
     * Binds HuanCardList.Record items to item_card rows. It keeps the list it is given rather than
     * a copy, so changes the activity makes through getItems reach the screen only after a notify
     * call.
     */
    public class HuanCardAdapter extends RecyclerView.Adapter<HuanCardAdapter.HuanCardViewHolder> {

        private List<HuanCardList.Record> items = new ArrayList<>();
        private LayoutInflater inflater;
        private OnItemClickListener listener;

        public HuanCardAdapter(Context context, List<HuanCardList.Record> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        class HuanCardViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rootLayout;
            private TextView tvCardName;
            private TextView tvRemaNum;
            private TextView tvCreateTime;

            public HuanCardViewHolder(View view) {
                super(view);
                rootLayout = view.findViewById(R.id.root_layout);
                tvCardName = view.findViewById(R.id.tv_name);
                tvRemaNum = view.findViewById(R.id.tv_rema_num);
                tvCreateTime = view.findViewById(R.id.tv_create_time);
            }
        }

        public List<HuanCardList.Record> getItems() {
            return items;
        }

        @Override
        public HuanCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_card, parent, false);
            final HuanCardViewHolder holder = new HuanCardViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time so it matches the current list even after
                    // rows have shifted; while a change is pending it can be
                    // RecyclerView.NO_POSITION (-1), which is passed on as is.
                    int position = holder.getAdapterPosition();
                    if (listener != null)
                        listener.onItemClick(position, view);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(HuanCardViewHolder holder, int position) {
            HuanCardList.Record item = items.get(position);
            // Status picks the row background: 1 and 2 each have their own drawable, 4 has the
            // overdue one, and 3 shares the gray one with any other value.
            switch (item.getStatus()) {
                case 1:
                    holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_card_item_ready));
                    break;
                case 2:
                    holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_card_item));
                    break;
                case 3:
                    holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_card_item_gray));
                    break;
                case 4:
                    holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_card_item_overdue));
                    break;
                default:
                    holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_card_item_gray));
                    break;
            }
            holder.tvCardName.setText(item.getCardName());
            // Appending "" turns the number into text; an int passed straight to setText would be
            // read as a string resource id.
            holder.tvRemaNum.setText(item.getRemaNum() + "");
            holder.tvCreateTime.setText("发放时间：" + item.getCreateTime());
        }

        public void setItems(List<HuanCardList.Record> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
