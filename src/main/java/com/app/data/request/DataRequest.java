/*
 * Declares the transport calls DataPresenter relies on: each takes a Context and hands the raw
 * reply to a ResponseCallback, and every method except fetchAccount also takes a params map.
 */
package com.app.data.request;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

public interface DataRequest {

    <T> void fetchRipeList(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void fetchMoneyRecords(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void fetchSignList(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void fetchFarmStats(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void submitSimple(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void fetchActionResult(Context context, Map<?, ?> params, final ResponseCallback<T> callback);
    <T> void fetchAccount(Context context, final ResponseCallback<T> callback);

}
