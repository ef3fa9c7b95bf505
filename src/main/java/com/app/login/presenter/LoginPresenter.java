/*
 * Sends login parameters through a LoginRequestImpl and turns the JSON reply into a TextBean for a
 * LoginCallback. The anonymous ResponseCallback checks for an empty body, parses code and msg, and
 * on code 0 reads memberId, mobile, level and token from data. Each reply path ends in one
 * callback call: onLogin on success, and onError for transport errors, empty bodies, non-zero
 * codes and parse failures.
 */
package com.app.login.presenter;

import android.content.Context;

import com.api.ResponseCallback;
import com.app.login.callback.LoginCallback;
import com.app.login.request.LoginRequest;
import com.app.login.request.LoginRequestImpl;
import com.telbelix.bean.TextBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {

    /**
     * Set in the constructor; every login reply is reported here.
     */
    LoginCallback callback;
    /**
     * Set to a LoginRequestImpl in the constructor.
     */
    LoginRequest request;

    public LoginPresenter(LoginCallback callback)
    {
        this.callback = callback;
        request = new LoginRequestImpl();
    }

    /**
     * Unlike DataPresenter, a non-zero code never reaches a success method: {"code":3,"msg":"bad
     * password"} yields onError("bad password").
     */
    public void login(Context context, Map<?, ?> params)
    {
        request.request(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body is reported through onError.
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");
                        // Only code 0 reaches onLogin; any other code is passed to onError, so
                        // onLogin's code argument is always 0.
                        if(code == 0)
                        {
                            TextBean bean = new TextBean();
                            // The bean is filled completely before onLogin runs, so a missing
                            // memberId, mobile, level or token never yields a partly filled
                            // TextBean.
                            obj = obj.getJSONObject("data");
                            String memberId = obj.getString("memberId");
                            String mobile = obj.getString("mobile");
                            int level = obj.getInt("level");
                            String token = obj.getString("token");

                            bean.setMemberId(memberId);
                            bean.setMobile(mobile);
                            bean.setLevel(level);
                            bean.setToken(token);
                            callback.onLogin(code, msg, bean);
                        }
                        else
                        {
                            callback.onError(msg);
                        }

                    } catch (JSONException e) {
                        // A malformed body or a missing data key is logged and passed to
                        // onError.
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                }
                else
                {
                    // This literal is the one error message here that comes from neither the
                    // server nor org.json.
                    callback.onError("Empty response");
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }

}
