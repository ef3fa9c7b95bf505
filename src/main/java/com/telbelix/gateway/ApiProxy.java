package com.telbelix.gateway;

import android.content.Context;

import com.api.ApiClient;
import com.api.ResponseCallback;

import java.util.Map;

/**
 * Forwards each call unchanged to the ApiClient instance: each method, named for its endpoint, goes to its own
 * ApiClient method of the same name, and query goes to query. No argument is checked or converted here, so handling of a null context, map or
 * callback is left to ApiClient.
 */
public class ApiProxy implements ApiGateway {
    @Override
    public <T> void raffleRecords(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        // The instance is looked up on each call instead of being held in a field, so this class
        // keeps no state and needs no setup.
        ApiClient.getInstance().raffleRecords(context, map, callback);
    }

    @Override
    public <T> void fetchDetail(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().farmDetail(context, map, callback);
    }

    @Override
    public <T> void raffleDraw(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().raffleDraw(context, map, callback);
    }

    @Override
    public <T> void rewardSide(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().rewardSide(context, map, callback);
    }

    @Override
    public <T> void farmConfig(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().farmConfig(context, map, callback);
    }

    @Override
    public <T> void farmMenus(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().farmMenus(context, map, callback);
    }

    @Override
    public <T> void farmPlant(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().farmPlant(context, map, callback);
    }

    @Override
    public <T> void farmTips(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().farmTips(context, map, callback);
    }

    @Override
    public <T> void taskList(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().taskList(context, map, callback);
    }

    @Override
    public <T> void signRewards(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().signRewards(context, map, callback);
    }

    @Override
    public <T> void raffleInfo(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().raffleInfo(context, map, callback);
    }

    @Override
    public <T> void query(Context context, Map<?, ?> map, ResponseCallback<T> callback) {
        ApiClient.getInstance().query(context, map, callback);
    }
}
