/*
 * Declares twelve request operations that share one signature: an Android Context, a parameter map
 * and a ResponseCallback typed by the caller. Each returns void, so the callback is how a response
 * reaches the caller.
 */
package com.telbelix.gateway;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

/**
 * ApiProxy implements this by passing the same three arguments to the ApiClient instance, with
 * fetchDetail going to farmDetail. Map<?, ?> puts no limit on keys or values.
 */
public interface ApiGateway {
    <T> void raffleDraw(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void raffleInfo(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void farmMenus(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchDetail(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void farmTips(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void raffleRecords(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void signRewards(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void farmConfig(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void taskList(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void rewardSide(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void farmPlant(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void query(Context context, Map<?, ?> map, ResponseCallback<T> callback);
}
