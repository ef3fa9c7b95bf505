/*
 * Paged list of ProductBean items. loadData sends the current pageNum to
 * DataPresenter.loadRipeList; pull-to-refresh resets pageNum to 1 and load-more increments it
 * before calling loadData. The answer arrives in onRipeList, which replaces the list for page 1
 * and appends for later pages, while onError undoes a failed page increment. Tapping an item child
 * opens an address or a detail screen, chosen by the item's quantity value.
 */
package com.quarevex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.activity.ActMyFruitsAddress;
import com.activity.ActMyFruitsMessage;
import com.adapter.RipeAdapter;
import com.app.data.callback.DataCallback;
import com.app.data.presenter.DataPresenter;
import com.ixrirel.planttree.R;
import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.StatusBean;
import com.qlzx.mylibrary.base.BaseFragment;
import com.qlzx.mylibrary.base.OnItemChildClickListener;
import com.qlzx.mylibrary.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyReapFragment extends BaseFragment implements DataCallback {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private DataPresenter presenter;
    private RipeAdapter adapter;
    Unbinder unbinder;
    TextView emptyText;
    /**
     * Page the next request asks for; it starts at 1 and is moved only by the refresh and
     * load-more listeners and by onError.
     */
    private int pageNum = 1;

    /**
     * Stores the name under "name" in the arguments; this class never reads it.
     */
    public static MyReapFragment newInstance(String name) {
        MyReapFragment myFragment = new MyReapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Reads pageNum at call time, so callers must set it first; every request uses a page size of
     * 99.
     */
    private void loadData() {
        HashMap<String, Object> m = new HashMap<>();
        m.put("pageNum", pageNum);
        m.put("pageSize",99);
        presenter.loadRipeList(context, m);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadingLayout.setStatus(0);
        // Created before the loadData call below, which needs it.
        presenter = new DataPresenter(this);
        ClassicsHeader header = new ClassicsHeader(context);
        header.setPrimaryColorId(R.color.gray_f7);
        refreshLayout.setRefreshHeader(header);
        adapter = new RipeAdapter(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Refresh restarts from page 1, so onRipeList replaces the list instead of appending to
        // it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
        // Increments before loading; if the load fails, onError steps the page back so the next
        // load-more asks for the same page again. Example: page 2 fails, pageNum returns to 1, and
        // the next load-more requests page 2 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadData();
            }
        });
        // The first load uses pageNum 1 and runs after the adapter is attached, so the result has
        // somewhere to go.
        loadData();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View view, int position) {
                // The adapter's item is cast to ProductBean and its quantity picks the screen;
                // values other than 0, 1, 2, 3 and 9 open nothing.
                ProductBean bean= (ProductBean) adapter.getItem(position);
                Intent intent;
                switch (bean.getQuantity()){
                    // Quantity 0 opens the address screen with only the id, the combined name and
                    // the image.
                    case 0:
                        intent=new Intent (context, ActMyFruitsAddress.class);
                        // Concatenating with "" stores the brand value as a String extra.
                        intent.putExtra ("id",""+ bean.getBrand ());
                        // The name extra joins model, weight and color with no separator; for
                        // example "Apple", "5kg" and "Red" give "Apple5kgRed".
                        intent.putExtra ("name",bean.getModel ()+bean.getWeight ()+bean.getColor ());
                        intent.putExtra ("img",bean.getMemo ());
                        startActivity(intent);

                        break;
                    case 1:
                        // Quantities 1, 2, 3 and 9 all open the detail screen with the same
                        // extras; only the state extra differs, carrying the quantity as a string.
                        intent=new Intent (context, ActMyFruitsMessage.class);
                        intent.putExtra ("id",""+ bean.getBrand ());
                        intent.putExtra ("state",""+ bean.getQuantity ());
                        intent.putExtra ("name",bean.getModel ()+bean.getWeight ()+bean.getColor ());
                        intent.putExtra ("peoname",bean.getMaterial ());
                        intent.putExtra ("img",bean.getMemo ());
                        // Size, origin, barcode, category and grade fill the "modile", "address",
                        // "expCode", "expName" and "expDate" extras in that order.
                        intent.putExtra ("modile",bean.getSize ());
                        intent.putExtra ("address",bean.getOrigin ());
                        intent.putExtra ("expCode",bean.getBarcode ());
                        intent.putExtra ("expName",bean.getCategory ());
                        intent.putExtra ("expDate",bean.getGrade ());
                        startActivity(intent);

                        break;
                    case 2:
                        intent=new Intent (context, ActMyFruitsMessage.class);
                        intent.putExtra ("id",""+ bean.getBrand ());
                        intent.putExtra ("state",""+ bean.getQuantity ());
                        intent.putExtra ("name",bean.getModel ()+bean.getWeight ()+bean.getColor ());
                        intent.putExtra ("peoname",bean.getMaterial ());
                        intent.putExtra ("img",bean.getMemo ());
                        intent.putExtra ("modile",bean.getSize ());
                        intent.putExtra ("address",bean.getOrigin ());
                        intent.putExtra ("expCode",bean.getBarcode ());
                        intent.putExtra ("expName",bean.getCategory ());
                        intent.putExtra ("expDate",bean.getGrade ());
                        startActivity(intent);
                        break;
                    case 3:
                        intent=new Intent (context, ActMyFruitsMessage.class);
                        intent.putExtra ("id",""+ bean.getBrand ());
                        intent.putExtra ("state",""+ bean.getQuantity ());
                        intent.putExtra ("name",bean.getModel ()+bean.getWeight ()+bean.getColor ());
                        intent.putExtra ("peoname",bean.getMaterial ());
                        intent.putExtra ("img",bean.getMemo ());
                        intent.putExtra ("modile",bean.getSize ());
                        intent.putExtra ("address",bean.getOrigin ());
                        intent.putExtra ("expCode",bean.getBarcode ());
                        intent.putExtra ("expName",bean.getCategory ());
                        intent.putExtra ("expDate",bean.getGrade ());
                        startActivity(intent);

                        break;
                    case 9:
                        intent=new Intent (context, ActMyFruitsMessage.class);
                        intent.putExtra ("id",""+ bean.getBrand ());
                        intent.putExtra ("state",""+ bean.getQuantity ());
                        intent.putExtra ("name",bean.getModel ()+bean.getWeight ()+bean.getColor ());
                        intent.putExtra ("peoname",bean.getMaterial ());
                        intent.putExtra ("img",bean.getMemo ());
                        intent.putExtra ("modile",bean.getSize ());
                        intent.putExtra ("address",bean.getOrigin ());
                        intent.putExtra ("expCode",bean.getBarcode ());
                        intent.putExtra ("expName",bean.getCategory ());
                        intent.putExtra ("expDate",bean.getGrade ());
                        startActivity(intent);
                        break;

                }

            }
        });
    }

    @Override
    public View getContentView(FrameLayout container) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_reap, container, false);
        // The binding yields the Unbinder released in onDestroyView; the views are still found by
        // id below.
        unbinder = ButterKnife.bind(this, view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyText = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAccountLoaded(int code, String msg, IndexBean2 result) {

    }

    @Override
    public void onSimpleResult(int code, String msg) {

    }

    @Override
    public void onRipeList(int code, String msg, ArrayList<ProductBean> result) {
        if (code == 0) {
            // Page 1 replaces the adapter's data, so a refresh drops earlier pages.
            if (pageNum == 1) {
                adapter.setData(result);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            } else {
                // A later page with no items leaves the list as it is and keeps pageNum, so the
                // next load-more asks for the page after it. Example: page 3 returns nothing,
                // pageNum stays 3, and the next load-more requests page 4.
                if (result.size() > 0) {
                    adapter.addData(result);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }
            }
            // Ends whichever gesture started the request: load-more for pages above 1, refresh
            // otherwise.
            if (pageNum > 1) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            // The empty text depends on everything the adapter holds, not just this page, so an
            // empty later page keeps a filled list visible.
            if (adapter.getData().size()!=0){
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // On failure the displayed list is left as it was; onError undoes the requested page
            // and shows a toast.
            onError(msg);
        }
    }

    @Override
    public void onFarmStats(int code, String msg, MeasureBean result) {

    }

    @Override
    public void onSignList(int code, String msg, ArrayList<MetricBean> result) {

    }

    @Override
    public void onMoneyRecords(int code, String msg, ArrayList<StatusBean> result) {

    }

    @Override
    public void onActionResult(int code, String msg) {

    }

    @Override
    public void onError(String msg) {
        // Stepping back only above page 1 keeps pageNum from falling below 1; for page 1 only the
        // refresh is ended.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // Shows the message passed in, such as the one from onRipeList's failure branch.
        ToastUtil.show(context, msg);
    }
}
