/*
 * Implements DataRequest by passing every call straight to the ApiClient singleton with context,
 * params and callback unchanged; nothing is parsed, checked or cached here.
 */
package com.app.data.request;

import android.content.Context;

import com.api.ApiClient;
import com.api.ResponseCallback;

import java.util.Map;

public class DataRequestImpl implements DataRequest {

    @Override
    public <T> void fetchRipeList(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().ripeList(context, params, callback);
    }
    @Override
    public <T> void fetchMoneyRecords(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().moneyRecords(context, params, callback);
    }
    @Override
    public <T> void fetchSignList(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().signList(context, params, callback);
    }

    /**
     * fetchFarmStats is served by ApiClient.signSign, so changing this mapping changes what
     * loadFarmStats parses.
     */
    @Override
    public <T> void fetchFarmStats(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().signSign(context, params, callback);
    }


    /**
     * submitSimple is served by ApiClient.ripeAddress.
     */
    @Override
    public <T> void submitSimple(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().ripeAddress(context, params, callback);
    }



    /**
     * fetchActionResult is served by ApiClient.moneyWithdraw, so loadActionResult reports that
     * call's code and msg.
     */
    @Override
    public <T> void fetchActionResult(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        ApiClient.getInstance().moneyWithdraw(context, params, callback);
    }

    @Override
    public <T> void fetchAccount(Context context, final ResponseCallback<T> callback){
        // No params map here; moneyAccount takes only the context.
        ApiClient.getInstance().moneyAccount(context, callback);
    }


}
