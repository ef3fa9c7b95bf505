package com.module.amount.request;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

/**
 * Transport abstraction that AmountPresenter uses for its list and detail requests.
 */
public interface RequestClient {

    <T> void get(Context context, Map<?, ?> data, ResponseCallback<T> callback);

    <T> void post(Context context, Map<?, ?> data, ResponseCallback<T> callback);

}
