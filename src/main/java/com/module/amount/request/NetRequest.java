package com.module.amount.request;

import android.content.Context;

import com.api.ApiClient;
import com.api.ResponseCallback;

import java.util.Map;

public class NetRequest implements RequestClient {


    /**
     * Detail request, called by AmountPresenter.loadDetail.
     */
    @Override
    public <T> void get(final Context context, Map<?, ?> data, ResponseCallback<T> callback) {
        ApiClient.getInstance().amountUse(context, data, callback);
    }

    /**
     * Amount list request, called by AmountPresenter.loadAmounts.
     */
    @Override
    public <T> void post(final Context context, Map<?, ?> data, ResponseCallback<T> callback) {
        ApiClient.getInstance().amountList(context, data, callback);
    }
    
}
