package com.ixrirel.qbag.subscriber;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.bean.PayRecordes;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.util.RxTransformers;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;

/**
 * A reply that is not code 0 reaches the page's showError through RxTransformers.extractData and
 * BaseHttpSubscriber; an expired login reaches it as "401", on which BaseActivity asks for a new
 * login.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpSubscriberTest {
    private String shown;

    private final MvpView view = new MvpView() {
        @Override
        public void showError(String msg) {
            shown = msg;
        }

        @Override
        public void showLoading(String msg) {
        }

        @Override
        public void cancelLoading() {
        }

        @Override
        public void showMsg(String msg) {
        }
    };

    private String deliver(Observable<CommonHttpRsp<PayRecordes>> reply) {
        shown = null;
        reply.compose(RxTransformers.<PayRecordes>extractData()).subscribe(new BaseHttpSubscriber<PayRecordes>(view) {
            @Override
            protected void onData(PayRecordes data) {
                shown = "data";
            }
        });
        return shown;
    }

    private static Observable<CommonHttpRsp<PayRecordes>> body(String json) {
        return RxTransformers.just(new Gson().<CommonHttpRsp<PayRecordes>>fromJson(json,
                new TypeToken<CommonHttpRsp<PayRecordes>>() {
                }.getType()));
    }

    @Test
    public void failedReplyReachesShowError() {
        assertEquals("暂无记录", deliver(body("{\"code\":1,\"msg\":\"暂无记录\"}")));
        assertEquals("data", deliver(body("{\"code\":0,\"msg\":\"\",\"data\":{\"records\":[]}}")));
    }

    @Test
    public void expiredLoginReachesShowErrorAs401() {
        assertEquals("401", deliver(body("{\"code\":401,\"msg\":\"登录已过期\"}")));
        assertEquals("401", deliver(Observable.error(new HttpException(Response.error(401, ResponseBody.create(null, ""))))));
    }
}
