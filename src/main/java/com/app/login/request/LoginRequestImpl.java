package com.app.login.request;

import android.content.Context;

import com.api.ApiClient;
import com.api.ResponseCallback;

import java.util.Map;

public class LoginRequestImpl implements LoginRequest {
    @Override
    public <T> void request(Context context, Map<?, ?> params, final ResponseCallback<T> callback){
        // Forwards params and callback unchanged to memberLogin; nothing is validated
        // here.
        ApiClient.getInstance().memberLogin(context, params, callback);
    }
}
