/*
 * Subscriber for responses wrapped in BaseHttpRsp that splits them by status code: code 0 goes to
 * onSuccess with the server message. Any other code goes to onFail with that code and a message.
 */
package com.ixrirel.qbag.subscriber;

import android.text.TextUtils;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.http.BaseHttpRsp;

public abstract class HttpRspSubscriber extends BaseHttpSubscriber<BaseHttpRsp> {

    private MvpView view2;

    public HttpRspSubscriber(MvpView view) {
        super(view);
        view2=view;
    }

    // 处理 服务器返回的数据状态，成功还是失败
    @Override
    protected void onData(BaseHttpRsp brs) {
        if (brs.getCode() == 0) {
            onSuccess(brs.getMsg());
        } else {
            // A null or empty message is replaced by "请求失败", so onFail always gets text; for
            // example, code 2 with an empty msg calls onFail(2, "请求失败").
            onFail(brs.getCode(), TextUtils.isEmpty(brs.getMsg()) ? "请求失败" : brs.getMsg());
        }
    }

    protected abstract void onSuccess(String msg);

    protected abstract void onFail(int code, String msg);

}
