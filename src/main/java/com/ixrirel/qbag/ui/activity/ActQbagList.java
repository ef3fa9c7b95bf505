/*
 * Shows a paged, pull-to-refresh list of bag records. One Pager object holds the current page.
 * Refresh resets it to 1 and load-more raises it by one, and each change is followed by a
 * presenter request with that same Pager. Results come back through onSuccess, which replaces the
 * adapter's list on page 1 and appends to it on later pages, then ends whichever refresh or
 * load-more gesture is running. RecordAdapter turns each record's status and type codes into a
 * label, a colour and an icon.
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
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.QbagList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ActQbagList extends BaseActivity<QbagPresenter> implements BianPeopleView {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.emptyView)
    TextView mEmptyView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Built in initEventAndData with an empty list; onSuccess later swaps or grows that list.
     */
    private RecordAdapter adapter;
    /**
     * Shared by the two listeners and onSuccess; its current value decides whether a result
     * replaces the list or appends to it.
     */
    Pager pager;

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("出袋记录");
        setDarkMode();
        // current starts at 1, so the first load is treated as a refresh.
        pager = new Pager(1, 10);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setPrimaryColorId(R.color.grayTextColorDark));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so the next result replaces the whole list.
                pager.current = 1;
                loadRecords();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, after pages 1 and 2 have
                // loaded, this asks for page 3 and its rows are appended.
                pager.current+=1;
                loadRecords();
            }
        });
        // The loading indicator is shown once, before the first request.
        showLoading();
        loadRecords();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void loadRecords() {
        // The presenter gets the shared pager, so the page it asks for is whatever current holds
        // at call time.
        mPresenter.loadQbagList(pager);
    }


    @Override
    public void onSuccess(Object result) {
        // Results of any other type are ignored.
        if (result instanceof QbagList) {
            QbagList model = (QbagList) result;
            DebugLog.logDebug(new Gson().toJson(model));
            List<QbagList.Record> models = model.getRecords();
            // Page 1 replaces the adapter's list with the returned one. Later pages append to the
            // held list, and an empty later page changes nothing.
            if (pager.current == 1) {
                adapter.setRecords(models);
                mRefreshLayout.finishRefresh();
            } else {
                if (models.size() > 0) {
                    // Appends in place to the list the adapter holds, then redraws every row.
                    adapter.getRecords().addAll(models);
                    adapter.notifyDataSetChanged();
                }
            }
            // A current value above 1 means a load-more is running; otherwise the refresh is
            // ended.
            if (pager.current > 1) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qbag_list;
    }

    @Override
    protected int getViewModel() {
        return 2;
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
    public void showBindResult(int code, String message, String changeStatus) {

    }

    @Override
    public void showCode(int code, String message) {
        // Shows the message text; the code is not used here.
        showMsg(message);
    }

    /**
     * Row click callback. RecordAdapter has a listener field of this type, but nothing in this
     * class sets it.
     */
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }


    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
        private List<QbagList.Record> records = new ArrayList<>();
        private LayoutInflater inflater;
        private ItemClickListener listener;
        private Context context;
        public RecordAdapter(Context context,List<QbagList.Record> list) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.records = list;
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            // Status chooses the label and text colour through getStatusInfo. Type 1, 2 or 3
            // chooses an icon background and label. Any other type keeps the default label and
            // sets no background.
            QbagList.Record item = records.get(position);
            int status = item.getStatus();
            CommonBean bean = getStatusInfo(status);
            holder.statusText.setText(bean.getKey());
            holder.statusText.setTextColor(getResources().getColor(getStatusInfo(status).getRes()));
            holder.timeText.setText(item.getCreateTime());
            // The count text is a fixed prefix followed by the record's num.
            holder.countText.setText("环保袋 x" + item.getNum());
            int type = item.getType();
            String typeStr = "未知";
            if (type == 1) {
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.badge_qbag));
                typeStr = "付费购买";
            }else if(type == 2){
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.badge_walk));
                typeStr = "环保豆兑换";
            }else if(type == 3){
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.badge_card));
                typeStr = "环保卡兑换";
            }
            holder.typeText.setText(typeStr);
        }


        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_record, parent, false);

            final RecordViewHolder holder = new RecordViewHolder(view);

            view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //通过viewholder得到被点击的item的position
                                            int position = holder.getAdapterPosition();

                                            // Clicks are dropped while no listener is set.
                                            if (listener != null) {
                                                listener.onItemClick(position, v);
                                            }
                                        }
                                    }
            );

            return holder;
        }

        /**
         * Keeps the caller's list itself, so the later addAll in onSuccess grows this same list.
         */
        public void setRecords(List<QbagList.Record> list) {
            this.records = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        public List<QbagList.Record> getRecords() {
            return records;
        }

        /**
         * Maps status 1 to 5 to a label and colour. Statuses 1 and 2 get their own colours, 3 to 5
         * keep grayTextColor, and any other code gives the default label in gray. For example,
         * status 2 returns the success label with R.color.green.
         */
        private CommonBean getStatusInfo(int status) {
            String text = "未知";
            int res = R.color.grayTextColor;
            switch (status) {
                case 1:
                    text = "出袋中";
                    res = R.color.colorPrimary;
                    break;
                case 2:
                    text = "出袋成功";
                    res = R.color.green;
                    break;
                case 3:
                    text = "出袋失败";
                    break;
                case 4:
                    text = "超时";
                    break;
                case 5:
                    text = "已退款";
                    break;
            }
            return new CommonBean(text, res);
        }

        class RecordViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconView;
            private TextView statusText;
            private TextView typeText;
            private TextView timeText;
            private TextView countText;

            public RecordViewHolder(View itemView) {
                super(itemView);
                statusText = itemView.findViewById(R.id.status);
                timeText = itemView.findViewById(R.id.time);
                countText = itemView.findViewById(R.id.count);
                typeText = itemView.findViewById(R.id.type);
                iconView = itemView.findViewById(R.id.icon);
            }
        }
    }

}
