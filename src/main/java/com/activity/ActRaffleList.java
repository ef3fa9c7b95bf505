/*
 * Lists prize records for a farm's raffle and shows a rule line built from Intent extras. initView
 * builds the rule text, requests up to 99 records through FarmPresenter.loadMemberList, and sets
 * up the RecyclerView with RaffleListAdapter. The result arrives in onListLoaded, which keeps the
 * full list in prizeList but gives the adapter only the first seven records until llAll is tapped,
 * which swaps in the full list. The other ResultCallback methods are empty because only the list
 * result is used here.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ActMain;
import com.adapter.RaffleListAdapter;
import com.telbelix.callback.ResultCallback;
import com.telbelix.presenter.FarmPresenter;
import com.ixrirel.planttree.R;
import com.telbelix.bean.CategoryBean;
import com.telbelix.bean.CountBean;
import com.telbelix.bean.DailyReward;
import com.telbelix.bean.KeyValueBean;
import com.telbelix.bean.LabelBean;
import com.telbelix.bean.ListContainerBean;
import com.telbelix.bean.NoteBean;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.TitleBean;
import com.telbelix.bean.TitledInfoBean;
import com.telbelix.bean.TypeBean;
import com.qlzx.mylibrary.base.BaseActivitys;
import com.qlzx.mylibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ActRaffleList extends BaseActivitys implements ResultCallback, View.OnClickListener {

    ImageView ivReturn;
    ImageView ivEmpty;
    RecyclerView rlv;
    LinearLayout llAll;
    TextView tvRule;
    private FarmPresenter presenter;
    private RaffleListAdapter adapter;
    /**
     * Holds the full list from the last successful non-empty load. llAll's handler reads it, and
     * onListLoaded makes llAll visible only after assigning this field.
     */
    private ArrayList<KeyValueBean> prizeList;

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onAccountLoaded(int code, String msg, CategoryBean bean) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onGroupsLoaded(int code, String msg, ArrayList<NoteBean> groups) {
    }

    @Override
    public void onBannerLoaded(int code, String msg, LabelBean labelBean) {

    }

    @Override
    public void onCategoriesLoaded(int code, String msg, ArrayList<TitleBean> bbl) {

    }

    @Override
    public void onRecordsLoaded(int code, String msg, ArrayList<RecordBean> yesterday) {
    }

    @Override
    public void onRankingLoaded(int code, String msg, TitledInfoBean bean) {

    }

    @Override
    public void onNoticesLoaded(int code, String msg, ArrayList<DailyReward> bbl) {

    }

    @Override
    public void onListLoaded(int code, String msg, ArrayList<KeyValueBean> prizeList) {
        // Three outcomes: a non-zero code shows the server message and leaves the views as they
        // are; code 0 with no records shows the empty image; otherwise the list is shown.
        if (code == 0) {
            if (prizeList.size() != 0) {
                this.prizeList = prizeList;
                ivEmpty.setVisibility(View.GONE);
                rlv.setVisibility(View.VISIBLE);
                //超过7条时先只显示前7条
                if (prizeList.size() > 7){
                    // A separate list is built so that prizeList keeps every record for the later
                    // show-all tap.
                    ArrayList<KeyValueBean> sevenList = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        sevenList.add(prizeList.get(i));
                    }
                    adapter.setData(sevenList);
                    llAll.setVisibility(View.VISIBLE);
                }else {
                    adapter.setData(this.prizeList);
                    llAll.setVisibility(View.GONE);
                }
            } else {
                // On an empty result prizeList is not reassigned, so it keeps any earlier value.
                ivEmpty.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onOrderLoaded(int code, String msg, OrderBean order) {

    }

    @Override
    public void onDetailLoaded(int code, String msg, CountBean detail) {
    }

    @Override
    public void onProfileLoaded(int code, String msg, ListContainerBean profile) {
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void query(int code, String msg, ArrayList<TypeBean> types) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_raffle_list;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        ivReturn = (ImageView) findViewById(R.id.iv_return);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        rlv = (RecyclerView) findViewById(R.id.rlv);
        llAll = (LinearLayout) findViewById(R.id.ll_all);
        tvRule = (TextView) findViewById(R.id.tv_rule);
        hideTitleBar();
        ButterKnife.bind(this);
        hideTitleBar();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String incrCost = intent.getStringExtra("incrCost");
        String dayMax = intent.getStringExtra("dayMax");
        String nextCost = intent.getStringExtra("nextCost");
        // equals is called on incrCost, so the extra must be present. When it is "0", the text
        // quotes nextCost as the cost of each draw; otherwise it quotes incrCost as the amount the
        // cost rises per draw. For example, with dayMax "5" and nextCost "10", the first branch
        // reads 每日上限5次，每次抽奖消耗养料10g；.
        if (incrCost.equals("0")){
            tvRule.setText("1.幸运抽奖：用户可通过消耗养料进行抽奖，每日上限" + dayMax+ "次，每次抽奖消耗养料" + nextCost + "g；");
        }else{
            tvRule.setText("1.幸运抽奖：用户可通过消耗养料进行抽奖，每日上限" + dayMax + "次，每次抽奖递增消耗养料" + incrCost + "g");
        }
        presenter = new FarmPresenter(this);
        // Asks for page 1 with page size 99, so every record up to 99 comes back in a single
        // response. farmId comes from the "id" extra.
        HashMap query = new HashMap<>();
        query.put("pageNum", 1);
        query.put("pageSize", 99);
        query.put("farmId", id);
        presenter.loadMemberList(context, query);
        // The adapter is built around rlv and attached after a vertical LinearLayoutManager, so
        // onListLoaded can call setData on it.
        adapter = new RaffleListAdapter(rlv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv.setLayoutManager(manager);
        rlv.setAdapter(adapter);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes, returning to the ActMain below.
                finish();
            }
        });
        // Show-all hides the button, gives the adapter the full prizeList, and calls
        // notifyDataSetChanged right after setData so the list is redrawn with every record.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAll.setVisibility(View.GONE);
                adapter.setData(prizeList);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
