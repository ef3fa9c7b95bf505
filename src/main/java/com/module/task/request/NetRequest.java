package com.module.task.request;

import android.content.Context;

import com.api.ApiClient;
import com.api.ResponseCallback;

import java.util.Map;

public class NetRequest implements RequestClient {

    /**
     * Status request, called by TaskPresenter.loadStatus.
     */
    @Override
    public <T> void get(Context context, Map<?, ?> data, ResponseCallback<T> callback) {
        ApiClient.getInstance().taskClaim(context, data, callback);
    }

    /**
     * Task check request, called by TaskPresenter.loadTask.
     */
    @Override
    public <T> void post(Context context, Map<?, ?> data, ResponseCallback<T> callback) {
        ApiClient.getInstance().taskCheck(context, data, callback);
    }

}
