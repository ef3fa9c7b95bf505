/*
 * Shows the user's fruit records as a paged list with pull-to-refresh and load-more. One Pager is
 * shared: refresh and onResume set its current page to 1, load-more increments it, loadFruits
 * hands it to the presenter, onSuccess replaces the list on page 1 and appends on later pages, and
 * showError steps the page back. A row click routes by record status, status 1 to the address
 * screen and 2 to 4 to the message screen, while FruitAdapter draws each row's label and button
 * from the same status.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.MyFruits;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ActMyFruits extends BaseActivity<FruitsPresenter> implements LoginView {

    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mEmptyView)
    TextView mEmptyView;

    /**
     * Current page of the list, created as Pager(1, 10) in initEventAndData; whether it is 1 or
     * higher tells the handlers whether a reply belongs to a refresh or to a load-more.
     */
    Pager pager;

    private FruitAdapter adapter;
    /**
     * Stops the indicator that matches the failed request: a page above 1 came from load-more,
     * page 1 from refresh or resume.
     */
    @Override
    public void showError(String err) {
        super.showError(err);
        // A failed later page is asked for again on the next load-more.
        if (pager.current > 1) {
            // For example a failing page 3 moves current back to 2, so the next load-more
            // increments it to 3 again.
            pager.current--;
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_fruits;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onCodeResult(int code, Object result) {

    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("我的水果");
        setDarkMode();
        pager = new Pager(1, 10);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mContext);
        mClassicsHeader.setPrimaryColorId(R.color.base_third_color);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; after the first page, appending adds to whatever list was
        // last passed to setRecords.
        adapter = new FruitAdapter(this,new ArrayList<MyFruits.Records>());
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setEmptyView(mEmptyView);
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess replace the rows instead of appending.
                pager.current = 1;
                loadFruits();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so onSuccess sees a page above 1 and appends.
                pager.current++;
                loadFruits();
            }
        });

        // Status 1 opens the address screen with the id, the joined name and the image; statuses
        // 2, 3 and 4 open the same message screen with only the id; any other status does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                MyFruits.Records records = adapter.getRecords().get(position);
                switch (records.getStatus()){
                    case 1:{
                        Intent intent = new Intent(mContext,ActMyFruitsAddress.class);
                        intent.putExtra("id",""+records.getId());
                        // Joins name, count and unit with no separator, e.g. "Apple", 5 and "kg"
                        // give "Apple5kg"; the row uses the same text.
                        intent.putExtra("name",records.getFruitName()+records.getFruitNum()+records.getFruitUnit());
                        intent.putExtra("img",records.getFruitImg());
                        startActivity(intent);
                    }
                    break;
                    case 2:{
                        Intent intent = new Intent(mContext,ActMyFruitsMessage.class);
                        intent.putExtra("id",""+records.getId());
                        startActivity(intent);
                    }
                    break;
                    case 3:{
                        Intent intent = new Intent(mContext,ActMyFruitsMessage.class);
                        intent.putExtra("id",""+records.getId());
                        startActivity(intent);
                    }
                    break;
                    case 4:{
                        Intent intent = new Intent(mContext,ActMyFruitsMessage.class);
                        intent.putExtra("id",""+records.getId());
                        startActivity(intent);
                    }
                    break;
                }
            }
        });

    }

    /**
     * Reloads page 1 each time the activity resumes, including returns from the screens opened by
     * a row click, so changed statuses show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        pager.current = 1;
        loadFruits();
    }

    /**
     * The same Pager object is passed on each call, so the presenter sees the page the listeners
     * just set.
     */
    private void loadFruits() {
        mPresenter.loadMyFruits(pager,"");
    }

    /**
     * An empty later page changes nothing shown, and current keeps its incremented value.
     */
    @Override
    public void onSuccess(Object result) {
        if (result instanceof MyFruits){
            MyFruits myFruits = (MyFruits) result;
            if (myFruits != null){
                List<MyFruits.Records> records = myFruits.getRecords();
                if (pager.current == 1){
                    adapter.setRecords(records);
                    mRefreshLayout.finishRefresh();
                }else {
                    if (records.size() > 0){
                        adapter.getRecords().addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                }
                // A page above 1 came from load-more, page 1 from refresh or resume, so only the
                // matching indicator is stopped.
                if (pager.current > 1){
                    mRefreshLayout.finishLoadMore();
                }else {
                    mRefreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * Gets the adapter position of the clicked row and the clicked view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);

    }

    /**
     * Inner class, so it uses the activity's mContext and getResources when binding rows. It keeps
     * the list it is given rather than a copy.
     */
    public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.FruitViewHolder> {

        private List<MyFruits.Records> records = new ArrayList<>();
        private LayoutInflater inflater;
        private OnItemClickListener listener;

        public FruitAdapter(Context context,List<MyFruits.Records> records) {
            this.inflater = LayoutInflater.from(context);
            this.records = records;
        }

        public List<MyFruits.Records> getRecords() {
            return records;
        }
        @Override
        public FruitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_my_fruits, parent, false);
            FruitViewHolder viewHolder = new FruitViewHolder(view);
            // The listener is read at click time, so a listener set after rows were created still
            // receives clicks.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the holder's current position at click time, not the position it
                    // was bound at.
                    int i = viewHolder.getAdapterPosition();
                    if(listener != null){
                        listener.onItemClick(i,v);
                    }

                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(FruitViewHolder holder, int position) {
            // Status 1 gets the gold button with a white label; 2, 3 and 4 share the plain style
            // and differ only in status text. Any other status leaves the views as a recycled
            // holder last had them.
            MyFruits.Records records1 = records.get(position);
            ImageLoader.loadImage(mContext, records1.getFruitImg(), holder.icon);
            holder.nameText.setText(records1.getFruitName()+records1.getFruitNum()+records1.getFruitUnit());
            int status = records1.getStatus();
            switch (status){
                case 1:{
                    holder.statusText.setText("待领取");
                    holder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_money_gold));
                    holder.actionText.setText("领取");
                    holder.actionText.setTextColor(getResources().getColor(R.color.white));
                }
                break;
                case 2:{
                    holder.statusText.setText("待发货");
                    holder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_order_message));
                    holder.actionText.setText("查看详情");
                    holder.actionText.setTextColor(getResources().getColor(R.color.text_third_color));

                }
                break;
                case 3:{
                    holder.statusText.setText("已发货");
                    holder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_order_message));
                    holder.actionText.setText("查看详情");
                    holder.actionText.setTextColor(getResources().getColor(R.color.text_third_color));
                }
                break;
                case 4:{
                    holder.statusText.setText("已完成");
                    holder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_order_message));
                    holder.actionText.setText("查看详情");
                    holder.actionText.setTextColor(getResources().getColor(R.color.text_third_color));
                }
                break;
            }
        }

        /**
         * Replaces the list reference and redraws every row; the activity's later appends go into
         * this list.
         */
        public void setRecords(List<MyFruits.Records> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        /**
         * Looks up the row's child views once when the row is inflated, so binding does not search
         * the view tree again.
         */
        class FruitViewHolder extends RecyclerView.ViewHolder{

            private ImageView icon;
            private TextView nameText;
            private TextView statusText;
            private LinearLayout actionButton;
            private TextView actionText;

            public FruitViewHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                nameText = (TextView) itemView.findViewById(R.id.nameText);
                statusText = (TextView) itemView.findViewById(R.id.statusText);
                actionButton = itemView.findViewById(R.id.actionButton);
                actionText = (TextView) itemView.findViewById(R.id.actionText);
            }
        }
    }
}
