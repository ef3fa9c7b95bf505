/*
 * Receives LoginPresenter.login's outcome: a parsed TextBean, or an error message.
 */
package com.app.login.callback;

import com.telbelix.bean.TextBean;

public interface LoginCallback {
    void onLogin(int code, String msg, TextBean statusBeans);
    void onError(String msg);
}
