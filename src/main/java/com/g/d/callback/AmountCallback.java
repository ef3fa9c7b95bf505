package com.g.d.callback;

import com.telbelix.bean.AlimentDetailBean;
import com.telbelix.bean.ResultBean;

import java.util.ArrayList;

/**
 * Receives the results of amount list and detail loads from AmountPresenter.
 */
public interface AmountCallback {

    void onAmountsLoaded(int code, String msg, ArrayList<AlimentDetailBean> amountList);

    void onError(String errorMsg);

    void onDetailLoaded(int code, String msg, ResultBean result);
}
