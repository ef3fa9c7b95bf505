/*
 * Drives a password-reset flow: checking a mobile number against a type, verifying a code, and
 * submitting a new encoded password. Each call builds a string map, sends it through
 * RetrofitHelper, composes ioToMain and subscribes with an HttpRspSubscriber. On failure, that
 * subscriber's onFail shows the server message as an error. On success the view moves to a
 * numbered step through setStep: verifyCode goes to 2, changePassword to 3 and checkUser to 4. The
 * screen's step handling must match these numbers.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.ForgetPwdView;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.subscriber.HttpRspSubscriber;
import com.ixrirel.qbag.util.PasswordEncoder;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdView> implements MvpPresenter{
    private RetrofitHelper retrofitHelper;

    @Inject
    public ForgetPwdPresenter(RetrofitHelper retrofitHelper, RealmHelper mRealmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    public void changePassword(String mobile, String password) {
        // The password is passed through PasswordEncoder first, so only the encoded value is put
        // into the request map.
        String pwd = PasswordEncoder.encode(password);
        Map<String, String > params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("password", pwd);
        addSubscription(retrofitHelper.changePwd(params)
                .compose(RxTransformers.ioToMain())
                .subscribe(new HttpRspSubscriber(view) {
                    @Override
                    protected void onFail(int code, String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        view.setStep(3);
                        view.showMsg(msg);
                    }

                    @Override
                    public void onStart() {
                        // super.onStart() runs first so HttpRspSubscriber's own start handling is
                        // kept; the loading message is shown after it.
                        super.onStart();
                        view.showLoading("提交中...");
                    }
                }));
    }

    public void checkUser(String mobile, String type) {
        Map<String , String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("type", type);
        addSubscription(retrofitHelper.checkUser(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new HttpRspSubscriber(view){
                    @Override
                    protected void onFail(int code, String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        // Only the step changes here; no message is shown and cancelLoading is not
                        // called, since checkUser never opens a loading message.
                        view.setStep(4);
                    }
                }));
    }

    public void verifyCode(String mobile, String code, String type) {
        Map<String, String> userParams = new HashMap<>();
        userParams.put("mobile", mobile);
        userParams.put("code", code);
        userParams.put("type", type);
        addSubscription(retrofitHelper.checkVCode(userParams)
                .compose(RxTransformers.ioToMain())
                .subscribe(new HttpRspSubscriber(view){
                    @Override
                    protected void onFail(int code, String msg) {
                        view.showError(msg);
                    }

                    // Success moves the view to step 2 and closes the loading message that onStart
                    // opened.
                    @Override
                    protected void onSuccess(String msg) {
                        view.setStep(2);
                        view.cancelLoading();
                    }

                    @Override
                    public void onStart() {
                        view.showLoading("提交中...");
                    }
                }));
    }
    public void buildUserParams(String mobile, String type){
        Map<String, String> userParams = new HashMap<>();
        userParams.put("mobile", mobile);
        userParams.put("type", type);
    }
}
