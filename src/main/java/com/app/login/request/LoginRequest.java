/*
 * Sends a login params map and delivers the raw reply to callback.
 */
package com.app.login.request;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

public interface LoginRequest {

    <T> void request(Context context, Map<?, ?> params, final ResponseCallback<T> callback);

}
