/*
 * Phone-and-code login screen with a WeChat alternative. A valid number enables the send-code
 * control, which opens a captcha dialog; once the captcha passes, the presenter sends the code and
 * onSuccess() starts a countdown. The login button checks the number, the code and the agreement
 * box, waits for the TT SDK to initialise, then calls the presenter. showLogInfo stores the
 * account and requests index data, and onSuccess(Object) with an IndexBean opens the main screen.
 * The mobile field is shared by every step: validateMobile sets it, and the code request, the
 * login call and the saved preference all read it.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.ui.view.CaptchaDialog;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.CountDownButtonTimer;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.StatusBarUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：登录界面
 */
public class ActLogin extends BaseActivity<UserPresenter> implements MyInfoView {
    /**
     * Stays null until a code has been sent, which is why onDestroy checks it before cancelling.
     */
    private CountDownButtonTimer mTimer;
    @BindView(R.id.et_username)
    EditText editMobile;
    @BindView(R.id.et_vcode)
    EditText editVCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_wx_login)
    TextView mBtnWxLogin;
    @BindView(R.id.ck_pro)
    AppCompatCheckBox mCkpro;
    @BindView(R.id.tv_reste)
    TextView mTvReset;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Holds the number last read by validateMobile or the login click. sendVerifyCode, login and
     * the saved preference all read this field rather than the text box.
     */
    private String mobile = "";
    /**
     * Set in initEventAndData before initListeners runs, so the WeChat click handler always finds
     * it.
     */
    private IWXAPI wxApi;

    @Override
    protected int getLayout() {
        return R.layout.act_login;
    }

    @Override
    protected int getViewModel() {
        return 1;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    protected void initEventAndData() {
        wxApi= WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID",true);
        // The app is registered with the WeChat SDK here, before any sendReq on this instance.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The send-code control starts disabled; the mobile text watcher enables it once the text
        // is a valid phone number.
        mTvReset.setEnabled(false);
        mCkpro.setText(AndroidUtil.toHtmlWithClickableLinks(this,getResources().getString(R.string.login_agreement)));
        // A transparent highlight means tapping a link in the checkbox label leaves no coloured
        // background.
        mCkpro.setHighlightColor(getResources().getColor(R.color.transparent));
        AndroidUtil.NoUnderlineSpan span = new AndroidUtil.NoUnderlineSpan();
        // NoUnderlineSpan covers the whole text to remove link underlines. If the text is not
        // Spannable, no span is added and the underlines stay.
        if (mCkpro.getText() instanceof Spannable) {
            Spannable spannable = (Spannable)mCkpro.getText();
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, the links in the label would not respond to taps.
        mCkpro.setMovementMethod(LinkMovementMethod.getInstance());
        refreshView();
        initListeners();
        // The version code is sent as text, e.g. 12 becomes "12".
        mPresenter.loadAdvertisement(AndroidUtil.getVersionCode(mContext)+"");
    }

    /**
     * As a side effect, copies the box into mobile. It then rejects empty text and anything
     * MiscUtil.isPhoneNumber refuses, showing a message for each case, and returns true only when
     * both checks pass.
     */
    private boolean validateMobile() {
        mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showMsg("请输入手机号");
            return false;
        }
        if (!MiscUtil.isPhoneNumber(mobile)) {
            showMsg("手机号输入错误（请输入11位手机号）");
            return false;
        }
        return true;
    }
    /**
     * Login is refused, with a message, until the agreement box is ticked.
     */
    private boolean checkAgreement(){
        if(!mCkpro.isChecked()) {
            showMsg("请阅读并勾选页面协议");
            return false;
        }
        return true;
    }

    /**
     * The login request is sent only after the TT SDK reports a successful init. On failure no
     * request is sent, and showError ends the loading indicator.
     */
    private void loginWithCode(final String code) {
        AdSdkManager.getInstance().initTtSdk(App.getInstance(), new DPSdkConfig.InitListener() {
            @Override
            public void onInitComplete(boolean isSuccess) {
                if(isSuccess){
                    // The other SDKs are initialised first; then the login request goes out with
                    // the number held in mobile.
                    AdSdkManager.getInstance().initAllSdks(App.getInstance(), null);
                    mPresenter.login(mobile, code);
                } else {
                    showError("网络繁忙，请稍后重试！");
                }

            }
        });

    }

    private void initListeners() {
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so deleting a digit from a valid number disables the
                // send-code control again.
                if(MiscUtil.isPhoneNumber(s.toString())) {
                    mTvReset.setEnabled(true);
                } else {
                    mTvReset.setEnabled(false);
                }
            }
        });
        ClickHelper.setOnDebouncedClick(mBtnWxLogin, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AppPreferences.getInstance(mContext).setInitFirst(false);
                // SDK init starts here without waiting for its result, so the WeChat request below
                // is sent whether or not init succeeds.
                AdSdkManager.getInstance().initTtSdk(App.getInstance(), new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean isSuccess) {
                        if(isSuccess)
                            AdSdkManager.getInstance().initAllSdks(App.getInstance(), null);

                    }
                });
                // If the WeChat app is not installed, no auth request is sent; a toast explains
                // this and the handler returns.
                if(!wxApi.isWXAppInstalled()){
                    Toast.makeText(ActLogin.this,"您的设备未安装微信客户端",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Asks for user-info scope; the WeChat SDK returns the state value with its auth
                // response.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_logins";
                wxApi.sendReq(req);
            }
        });
        mCkpro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking or unticking the agreement also sets whether ads may load.
                AppPreferences.getInstance(mContext).setCanLoadAd(isChecked);
            }
        });
        ClickHelper.setOnDebouncedClick(mTvReset, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Hides the keyboard, then opens the captcha step only for a number that passes
                // validateMobile.
                hideSoftInput();
                if(validateMobile()) showConfirmDialog();
            }
        });
        ClickHelper.setOnDebouncedClick(mBtnLogin, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                mobile = editMobile.getText().toString();
                String vCode = editVCode.getText().toString();
                // Checks run in order: number, then non-empty code, then agreement. The first
                // failure shows its message and stops the click.
                if(!validateMobile()) {
                    return;
                }
                if(TextUtils.isEmpty(vCode)) {
                    showMsg("验证码不能为空");
                    return;
                }
                if(!checkAgreement())return;
                // The loading prompt stays up until showError or gotoMain calls cancelLoading.
                showLoading("正在登录");
                AppPreferences.getInstance(mContext).setInitFirst(false);
                showLoading();
                loginWithCode(vCode);

            }
        });
    }

    /**
     * Passing the captcha sends a code to the number in mobile with the login tag. A successful
     * send comes back through onSuccess().
     */
    private void showConfirmDialog() {
        CaptchaDialog dialog = new CaptchaDialog(mContext, new CaptchaDialog.CaptchaPassedListener() {
            @Override
            public void onPassed() {mPresenter.sendVerifyCode(mobile, AppConfig.loginTag);}
        });
    }

    private void refreshView() {

    }

    /**
     * Copies switch statuses into App. A null Show or an empty list sets all nineteen fields to
     * "0". Otherwise each entry's status, as text, goes to the field chosen by its id; e.g. id 3
     * with status 1 gives setBalance("1"). Ids outside 1 to 19 are skipped, fields with no entry
     * keep their earlier value, and for a repeated id the later entry wins.
     */
    @Override
    public void showBanner(Show show) {
        // The early return is needed because the code below calls getSwitchALL on show.
        if(show==null){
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
            App.getInstance().setQq("0");
            App.getInstance().setCompanyName("0");
            App.getInstance().setWechat("0");
            App.getInstance().setRealName("0");
            return;
        }
        if(show.getSwitchALL().size()==0){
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
            App.getInstance().setQq("0");
            App.getInstance().setCompanyName("0");
            App.getInstance().setWechat("0");
            App.getInstance().setRealName("0");
        }else{
            for (int i = 0; i <show.getSwitchALL().size() ; i++) {
                Show.ShowAllIndex showIndex = show.getSwitchALL().get(i);
                switch (showIndex.getId()) {
                    case 1:
                        App.getInstance().setBankCard(showIndex.getStatus()+"");
                        break;
                    case 2:
                        App.getInstance().setRemark(showIndex.getStatus()+"");
                        break;
                    case 3:
                        App.getInstance().setBalance(showIndex.getStatus()+"");
                        break;
                    case 4:
                        App.getInstance().setCity(showIndex.getStatus()+"");
                        break;
                    case 5:
                        App.getInstance().setTitle(showIndex.getStatus()+"");
                        break;
                    case 6:
                        App.getInstance().setProvince(showIndex.getStatus()+"");
                        break;
                    case 7:
                        App.getInstance().setAddress(showIndex.getStatus()+"");
                        break;
                    case 8:
                        App.getInstance().setIdCard(showIndex.getStatus()+"");
                        break;
                    case 9:
                        App.getInstance().setBankName(showIndex.getStatus()+"");
                        break;
                    case 10:
                        App.getInstance().setEmail(showIndex.getStatus()+"");
                        break;
                    case 11:
                        App.getInstance().setAvatarUrl(showIndex.getStatus()+"");
                        break;
                    case 12:
                        App.getInstance().setInviteCode(showIndex.getStatus()+"");
                        break;
                    case 13:
                        App.getInstance().setNickname(showIndex.getStatus()+"");
                        break;
                    case 14:
                        App.getInstance().setMobile(showIndex.getStatus()+"");
                        break;
                    case 15:
                        App.getInstance().setPayPassword(showIndex.getStatus()+"");
                        break;
                    case 16:
                        App.getInstance().setCompanyName(showIndex.getStatus()+"");
                        break;
                    case 17:
                        App.getInstance().setWechat(showIndex.getStatus()+"");
                        break;
                    case 18:
                        App.getInstance().setQq(showIndex.getStatus()+"");
                        break;
                    case 19:
                        App.getInstance().setRealName(showIndex.getStatus()+"");
                        break;
                }
            }
        }

    }

    /**
     * Ends loading, resets App defaults, opens ActMain with login_success set to true, and reports
     * RESULT_OK to any caller. finish() closes this screen, so Back does not return to login.
     */
    public void gotoMain() {
        cancelLoading();
        App.getInstance().initDefaults();
        Intent intent = new Intent();
        intent.setClass(this, ActMain.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_success", true);
        intent.putExtras(bundle);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The code was sent: starts the countdown on the send-code control and enables the login
     * button.
     */
    @Override
    public void onSuccess() {
        //验证码下发成功
        mTimer = new CountDownButtonTimer(mContext,60*1000, 1000, mTvReset,1000);
        mTimer.start();
        showMsg("验证码发送成功");
        mBtnLogin.setEnabled(true);
    }

    /**
     * Stores the login info. Phone, token and uid are copied into an IndexBean.ShopInfo only when
     * shop info is present. The number is saved, then index data is requested; login completes
     * only when that data reaches onSuccess(Object).
     */
    @Override
    public void showLogInfo(LogInfo info) {
        App.getInstance().setLogInfo(info);
        if (info.getShopInfo() != null) {
            ShopInfo shopInfo = new ShopInfo();
            LogInfo.ShopInfo s = info.getShopInfo();
            shopInfo.setPhone(s.getPhone());
            shopInfo.setToken(s.getToken());
            shopInfo.setUid(s.getUid());
            App.getInstance().setShopInfo(shopInfo);
        }
        AppPreferences.getInstance(mContext).setMobile(mobile);
        mPresenter.loadIndex();
    }

    @Override
    public void showVersion(VerSion ver) {

    }

    @Override
    public void onSuccess(Object obj) {
        // Only an IndexBean ends the login; any other object is ignored. Carrier rewards are
        // copied when present, and gotoMain runs either way.
        if (obj instanceof IndexBean) {

            IndexBean info = (IndexBean) obj;
            if (info.getCarrier() != null ) {
                App.getInstance().setRegisterReward(info.getCarrier().getRegisterReward());
                App.getInstance().setInviteReward(info.getCarrier().getInviteReward());
            }
            gotoMain();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
    }

    /**
     * Request codes 100 and 101 with RESULT_OK call refreshView, whose body is empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
            case 101:
                if (resultCode == RESULT_OK)
                    refreshView();
                break;
        }
    }


    @Override
    public boolean canSwipeBackEnable() {
        // Swipe-back is disabled on this screen.
        return false;
    }

    /**
     * Also ends loading, so a failed SDK init or a failed request does not leave the prompt
     * showing.
     */
    @Override
    public void showError(String errMsg) {
        super.showError(errMsg);
        cancelLoading();
    }

    /**
     * Ignores the message and always shows "正在登录", so every loading prompt on this screen reads
     * the same.
     */
    @Override
    public void showLoading(String message) {
        super.showLoading("正在登录");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops it ticking against a destroyed view.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
