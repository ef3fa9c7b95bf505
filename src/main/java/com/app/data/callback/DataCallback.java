/*
 * Defines what DataPresenter reports to: one method per request kind, each getting the reply's
 * top-level code and msg plus any parsed data, and onError carrying transport failures passed on
 * from ResponseCallback.
 */
package com.app.data.callback;

import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.StatusBean;

import java.util.ArrayList;

public interface DataCallback {

    void onSimpleResult(int code, String msg);
    void onRipeList(int code, String msg, ArrayList<ProductBean> entity);
    void onFarmStats(int code, String msg, MeasureBean measureBean);
    void onSignList(int code, String msg, ArrayList<MetricBean> metricBeans);
    void onAccountLoaded(int code, String msg, IndexBean2 account);
    void onMoneyRecords(int code, String msg, ArrayList<StatusBean> statusBeans);
    void onActionResult(int code, String msg);

    void onError(String msg);
}
