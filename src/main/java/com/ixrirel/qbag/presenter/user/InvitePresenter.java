/*
 * Loads a page of invited people and the current user's info for a view that shows invitations.
 * Both methods call RetrofitHelper, pass the result through the ioToMain and extractData
 * transformers, and register the subscription with addSubscription. On data, each method hands the
 * result to the view and then clears its loading state. Errors go to BaseHttpSubscriber, since
 * neither subscriber overrides its error handling.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.InvitePeoBean;
import com.ixrirel.qbag.model.bean.UserInfo;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.MyInvitedView;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InvitePresenter extends RxPresenter<MyInvitedView> implements MvpPresenter {

    private RetrofitHelper retrofit;

    @Inject
    public InvitePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofit = retrofitHelper;
    }

    // 我的，邀请
    public void loadInvites(Pager pager ,String type){
        // Paging numbers are sent as strings; for example, a pager with size 10 and current 2
        // produces "size" = "10" and "current" = "2", next to the caller's type.
        Map map = new HashMap<>();
        map.put("type", type);
        map.put("size" ,""+ pager.getSize());
        map.put("current" ,""+ pager.getCurrent());
        addSubscription(retrofit.getInviteList(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<InvitePeoBean>(view){
                    @Override
                    protected void onData(InvitePeoBean it) {
                        view.onSuccess(it);
                        view.cancelLoading();
                    }

                })
        );

    }

    //获取用户信息 邀请码
    public void loadUserInfo(){
        // Takes no parameters. After extractData only the UserInfo payload reaches onData, and it
        // goes to the same onSuccess overload family the invite list uses.
        addSubscription(retrofit.myInfo()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<UserInfo>(view){
                    @Override
                    protected void onData(UserInfo it) {
                        view.onSuccess(it);
                        view.cancelLoading();
                    }

                })
        );
    }

}
