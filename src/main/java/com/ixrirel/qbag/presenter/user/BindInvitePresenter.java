/*
 * Sends an invite code to the server to be bound and reports the server's message to a
 * registration view. The request goes through RxTransformers.ioToMain. The subscription is
 * registered with addSubscription so the base presenter can manage it alongside its others.
 * Failures are left to BaseHttpSubscriber, because no error callback is overridden here.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.RegView;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;

import javax.inject.Inject;

public class BindInvitePresenter extends RxPresenter<RegView> implements MvpPresenter {
    private RetrofitHelper retrofit;

    @Inject
    public BindInvitePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofit = retrofitHelper;
    }

    /**
     * The code is sent under the single key "invite". There is no extractData step, so the whole
     * CommonResponse arrives and the text shown comes from resp.getMsg().
     */
    public void bindInvite(String invite) {
        HashMap<String, String> map = new HashMap<>();
        map.put("invite", invite);
        addSubscription(retrofit.bindInvite(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {

                    @Override
                    protected void onData(CommonResponse resp) {
                        view.onSuccess(resp.getMsg());
                    }
                }));
    }
}
