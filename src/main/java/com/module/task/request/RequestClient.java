package com.module.task.request;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

/**
 * Transport abstraction that TaskPresenter uses for task check and status requests.
 */
public interface RequestClient {

    <T> void get(Context context, Map<?, ?> data, ResponseCallback<T> callback);

    <T> void post(Context context, Map<?, ?> data, ResponseCallback<T> callback);

}
