/*
 * Account screen showing the user's balance and a list of money records. initData wires up the
 * refresh header and list, then asks DataPresenter for the balance and the first page of records;
 * the presenter answers through the DataCallback methods, and of these only onAccountLoaded,
 * onMoneyRecords and onActionResult act. Tapping the withdraw area sends the stored balance as a
 * withdrawal request, and a successful result reloads both the balance and the records.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adapter.WaterHistoryAdapter;
import com.app.data.callback.DataCallback;
import com.app.data.presenter.DataPresenter;
import com.ixrirel.planttree.R;
import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.StatusBean;
import com.qlzx.mylibrary.base.BaseFragment;
import com.qlzx.mylibrary.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.melvolin.MoneyFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAccountFragment extends BaseFragment implements DataCallback, View.OnClickListener {

    /**
     * Never changed in this class, so onMoneyRecords always takes its first-page branch and
     * replaces the list.
     */
    int pageNum = 1;
    Unbinder unbinder;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView emptyText;
    private DataPresenter presenter;
    LinearLayout withdrawLayout;
    TextView ratioText;
    TextView moneyText;
    /**
     * Last balance from onAccountLoaded; it stays 0 until that succeeds, so an early tap on
     * withdraw sends 0.
     */
    private int money;
    /**
     * Stores the name in the arguments bundle under "name"; this class never reads it back.
     */
    public static MyAccountFragment newInstance(String name) {
        MyAccountFragment myFragment = new MyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void initView() {

    }

    private WaterHistoryAdapter adapter;

    @Override
    public void initData() {
        loadingLayout.setStatus(0);
        ClassicsHeader header = new ClassicsHeader(context);
        header.setPrimaryColorId(R.color.gray_f7);
        refreshLayout.setRefreshHeader(header);
        // The presenter must exist before the load calls below, since their results come back to
        // this fragment's callbacks.
        presenter = new DataPresenter(this);
        presenter.loadAccount(context);
        HashMap<String, Object> m = new HashMap<>();
        m.put("pageNum", 1);
        m.put("pageSize", 10);
        // Requests page 1 with 10 records, the same request the reload in onActionResult makes.
        presenter.loadMoneyRecords(context, m);
        adapter = new WaterHistoryAdapter(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the balance from the last successful account load; the answer arrives in
                // onActionResult.
                HashMap<String, Object> m = new HashMap<>();
                m.put("money", money);
                presenter.loadActionResult(context, m);
            }
        });
    }

    @Override
    public View getContentView(FrameLayout container) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_account, container, false);
        // The ButterKnife binding yields the Unbinder released in onDestroyView; the views
        // themselves are looked up by id just below.
        unbinder = ButterKnife.bind(this, view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyText = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recyclerView);
        ratioText = view.findViewById(R.id.tv_bili);
        withdrawLayout = view.findViewById(R.id.ll_ti);
        moneyText = view.findViewById(R.id.tv_money);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAccountLoaded(int code, String msg, IndexBean2 result) {
        if (code == 0) {
            // Keeps the raw value for the withdraw request, while the text shows it formatted by
            // MoneyFormatter.
            money = result.getIndex();
            moneyText.setText(MoneyFormatter.format(result.getIndex()));
        } else {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onSimpleResult(int code, String msg) {

    }

    @Override
    public void onRipeList(int code, String msg, ArrayList<ProductBean> result) {

    }

    @Override
    public void onFarmStats(int code, String msg, MeasureBean result) {

    }

    @Override
    public void onSignList(int code, String msg, ArrayList<MetricBean> result) {

    }

    @Override
    public void onMoneyRecords(int code, String msg, ArrayList<StatusBean> result) {
        if (code == 0) {
            // An empty result hides the list and shows the empty-state text instead.
            if (result.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            // Page 1 replaces the adapter's data; later pages append only when they are not empty,
            // and the layout's refresh or load-more state is ended either way.
            if (pageNum == 1) {
                adapter.setData(result);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            } else {
                if (result.size() > 0) {
                    adapter.addData(result);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }
            }
            if (pageNum > 1) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onActionResult(int code, String msg) {
        // A successful withdrawal reloads the balance and the first page so both show the new
        // state.
        if (code == 0) {
            ToastUtil.show(context, "提现成功");
            presenter.loadAccount(context);
            HashMap<String, Object> m = new HashMap<>();
            m.put("pageNum", 1);
            m.put("pageSize", 10);
            presenter.loadMoneyRecords(context, m);
        } else {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
