/*
 * Base RxJava subscriber for HTTP calls: it turns failures into a message for the view and hands
 * non-null results to subclasses through onData. onError maps the exception type to a user-facing
 * message. onNext treats a null item as a failure before calling onData, so subclasses only see
 * real data.
 */
package com.ixrirel.qbag.subscriber;

import android.text.TextUtils;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.util.NoNetworkException;
import com.ixrirel.qbag.util.DebugLog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class BaseHttpSubscriber<T> extends Subscriber<T> {

    /**
     * Receives every error message; it must not be null, since onError and onNext call it without
     * a check.
     */
    private MvpView view;

    public BaseHttpSubscriber(MvpView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
        DebugLog.logDebug("onCompleted");
    }

    // 处理 请求失败
    @Override
    public void onError(Throwable e) {
        String throwMessage;
        if (e instanceof HttpException){
            // A 401 reaches the view as the bare string "401"; any other status code, such as 500,
            // gives the generic server error text.
            if (((HttpException) e).code()==401){
                throwMessage="401";
            }else {
                throwMessage = "服务器异常!";
            }
        }else if (e instanceof UnknownHostException){
            throwMessage="网络断开,请检查网络!";
        }else if (e instanceof NoNetworkException) {
            throwMessage="检测到您未开启网络，请开启网络后重试";
        }else if (e instanceof ConnectException){
            throwMessage="网络断开,请检查网络!";
        }else if (e instanceof SocketTimeoutException) {
            throwMessage="网络连接超时!";
        } else {
            // Any other throwable falls back to its own message, or to the server error text when
            // that message is null or empty.
            throwMessage = e.getMessage();
            if (TextUtils.isEmpty(throwMessage)){
                throwMessage="服务器异常!";
            }
        }
        view.showError(throwMessage);
    }

        @Override
    public void onNext(T brs) {
        // 空响应视为请求失败
        if (brs==null){
            view.showError("请求失败!");
        }else {
            onData(brs);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // 处理  服务器返回的数据状态，成功还是失败
    protected abstract void onData(T data);

}
