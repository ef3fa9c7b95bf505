/*
 * Runs the account and home-screen requests for a MyInfoView: phone login and phone binding,
 * verification codes, version and index data, an advertisement switch, and logout. Each method
 * builds a parameter map, passes the RetrofitHelper call through RxTransformers.ioToMain, adds
 * extractData where only the payload is wanted, and registers the subscription with
 * addSubscription. Results go to the view. Errors are handled by BaseHttpSubscriber, except that
 * sendVerifyCode also reports non-zero response codes itself.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserPresenter extends RxPresenter<MyInfoView> implements MvpPresenter {

    private RetrofitHelper retrofit;

    @Inject
    public UserPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofit = retrofitHelper;
    }


    /**
     * Sends the openid and unionid together with the mobile number and SMS code. Success produces
     * a LogInfo, which the view receives through showLogInfo, the same way as login.
     */
    public void bindPhone(String openid, String unionid, String mobile, String smsCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("unionid", unionid);
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        addSubscription(retrofit.bindPhone(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<LogInfo>(view) {

                    @Override
                    protected void onData(LogInfo it) {
                        view.showLogInfo(it);
                        view.cancelLoading();
                    }
                })
        );
    }



    /**
     * The single "code" parameter selects which switch set the server checks. The decoded Show
     * payload picks one of three outcomes below.
     */
    public void loadAdvertisement(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        addSubscription(retrofit.checkAdv(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<Show>(view) {

                    @Override
                    protected void onData(Show it) {
                        // With a null payload only the loading state is cleared. With an empty
                        // switch list every profile field listed below is set to "0" on the App
                        // instance, and the view is not called at all. With any entries the
                        // payload goes to showBanner.
                        if (it != null) {
                            if (it.getSwitchALL().size() == 0){
                                App.getInstance().setBankCard("0");
                                App.getInstance().setRemark("0");
                                App.getInstance().setBalance("0");
                                App.getInstance().setCity("0");
                                App.getInstance().setTitle("0");
                                App.getInstance().setProvince("0");
                                App.getInstance().setAddress("0");
                                App.getInstance().setIdCard("0");
                                App.getInstance().setBankName("0");
                                App.getInstance().setEmail("0");
                                App.getInstance().setAvatarUrl("0");
                                App.getInstance().setInviteCode("0");
                                App.getInstance().setNickname("0");
                                App.getInstance().setMobile("0");
                                App.getInstance().setPayPassword("0");
                            }else {
                                view.showBanner(it);
                            }
                        } else {
                            view.cancelLoading();
                        }
                    }
                })
        );

    }

    /**
     * 手机号登录
     *
     * @param mobile   手机号
     * @param smsCode 验证码
     */
    public synchronized void login(String mobile, String smsCode) {
        // The synchronized lock covers only this method body, which builds the mobile and smsCode
        // map and subscribes. The LogInfo result is delivered later through onData.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        addSubscription(retrofit.doLogin2(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<LogInfo>(view) {

                    @Override
                    protected void onData(LogInfo it) {
                        view.showLogInfo(it);
                        view.cancelLoading();
                    }
                })
        );
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @param use    用途
     */
    public void sendVerifyCode(String mobile, String use) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("use", use);
        // extractData is skipped here so the response code can be checked directly.
        addSubscription(retrofit.getVCode(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {

                    @Override
                    protected void onData(CommonResponse resp) {
                        // Success is decided by code 0 alone; for example, a response with code 1
                        // sends its getMsg() text to showError instead of calling onSuccess.
                        if (resp.getCode() == 0) {
                            view.onSuccess();
                        } else {
                            view.showError(resp.getMsg());
                        }
                    }


                    // Both overrides only delegate to BaseHttpSubscriber and change nothing.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Requests version details for the given code. The extracted VerSion payload goes to
     * showVersion, and then loading is cleared.
     */
    public void loadVersion(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        addSubscription(retrofit.getVersion(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<VerSion>(view) {

                    @Override
                    protected void onData(VerSion it) {
                        view.showVersion(it);
                        view.cancelLoading();
                    }
                })
        );

    }



    /**
     * Takes no parameters. The extracted IndexBean goes to onSuccess, and then loading is cleared.
     */
    public void loadIndex() {
        addSubscription(retrofit.index()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<IndexBean>(view){
                    @Override
                    protected void onData(IndexBean it) {
                        view.onSuccess(it);
                        view.cancelLoading();
                    }

                })
        );
    }

    public void logout(String token){
        // The request is sent with no arguments. The full CommonResponse is passed to onSuccess
        // without checking its code, and this method does not call cancelLoading.
        addSubscription(retrofit.logout()
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {

                    @Override
                    protected void onData(CommonResponse it) {
                        view.onSuccess(it);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}
