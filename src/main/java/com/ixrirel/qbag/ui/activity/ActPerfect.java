/*
 * Completes a sign-in by binding a phone number to the openid and unionid passed in the Intent.
 * The user enters a number and passes a CaptchaDialog, which asks the presenter for an SMS code.
 * The no-payload onSuccess then starts the resend countdown and enables the confirm row.
 * Confirming validates phone, code and agreement, then calls bindPhone. showLogInfo stores the
 * returned login data and requests the index, and onSuccess(Object) with an IndexBean starts the
 * SDKs and opens ActMain. The phone field, written by checkPhone, carries the number between these
 * steps.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixrirel.qbag.util.ad.AdSdkManager;

//        完善资料
public class ActPerfect extends BaseActivity<UserPresenter> implements MyInfoView {
    /**
     * Holds only the latest countdown; each successful send replaces it, and onDestroy cancels
     * whatever it holds at that point.
     */
    private CountDownButtonTimer mTimer;

    @BindView(R.id.edit_mobile)
    EditText editMobile;

    @BindView(R.id.edit_v_code)
    EditText editVCode;

    @BindView(R.id.tv_reset)
    TextView mTvReset;

    @BindView(R.id.ll_true)
    LinearLayout llTrue;

    @BindView(R.id.ck_pro)
    AppCompatCheckBox mCkpro;
    /**
     * Read from the launching Intent in initEventAndData and passed unchanged to bindPhone; null
     * when the extra is absent.
     */
    private String openId;
    private String unionId;

    /**
     * Starts as "" and is overwritten by checkPhone. sendVerifyCode and setMobile use this
     * stored value, not the live text field.
     */
    private String phone = "";

    /**
     * Copies the mobile field into phone before validating, so callers use exactly the text that
     * was checked. Empty input and input rejected by MiscUtil.isPhoneNumber each show their own
     * message and return false, and phone keeps the rejected text in both cases.
     */
    private boolean checkPhone() {
        phone = editMobile.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMsg("请输入手机号");
            return false;
        } else if (!MiscUtil.isPhoneNumber(phone)) {
            showMsg("手机号输入错误（请输入11位手机号）");
            return false;
        }
        return true;
    }


    /**
     * Blocks binding until the agreement checkbox is ticked; the message is the only feedback.
     */
    private boolean checkAgreement() {
        if (!mCkpro.isChecked()) {
            showMsg("请阅读并勾选页面协议");
            return false;
        }
        return true;
    }

    /**
     * Called by the presenter through MyInfoView with no payload, and treated here as the code
     * having been sent. It starts a countdown on mTvReset, then gives llTrue the enabled
     * background and enables it.
     */
    @Override
    public void onSuccess() {
        mTimer = new CountDownButtonTimer(mContext, 60000, 1000, mTvReset, 1000);
        mTimer.start();
        showMsg("验证码发送成功");
        llTrue.setBackground(getResources().getDrawable(R.mipmap.bg_btn_enable));
        llTrue.setEnabled(true);
    }

    /**
     * Handles the bindPhone result. LogInfo.ShopInfo and IndexBean.ShopInfo are different types,
     * so phone, token and uid are copied one by one into a new IndexBean.ShopInfo. Without shop
     * info, the App's shop info is not set here. The checked phone is then saved and loadIndex is
     * requested; its result arrives in onSuccess(Object).
     */
    @Override
    public void showLogInfo(LogInfo logInfo) {
        App.getInstance().setLogInfo(logInfo);
        if (logInfo.getShopInfo() != null) {
            ShopInfo info = new ShopInfo();
            LogInfo.ShopInfo shopInfo = logInfo.getShopInfo();
            info.setPhone(shopInfo.getPhone());
            info.setToken(shopInfo.getToken());
            info.setUid(shopInfo.getUid());
            App.getInstance().setShopInfo(info);
        }

        AppPreferences.getInstance(mContext).setMobile(phone);
        mPresenter.loadIndex();
    }

    /**
     * Only an IndexBean payload is handled and any other object is ignored. The first-init flag is
     * cleared, the ad SDKs are started, and the register and invite rewards are copied when a
     * carrier is present. ActMain is then opened with login_success set to true and this screen is
     * finished, so back navigation does not return here.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof IndexBean) {
            AppPreferences.getInstance(mContext).setInitFirst(false);
            showLoading();
            initDpSdk();
            IndexBean bean = (IndexBean) o;
            if (bean.getCarrier() != null) {
                App.getInstance().setRegisterReward(bean.getCarrier().getRegisterReward());
                App.getInstance().setInviteReward(bean.getCarrier().getInviteReward());
            }
            cancelLoading();
            App.getInstance().initDefaults();
            final Intent intent = new Intent();
            intent.setClass(ActPerfect.this, ActMain.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_success", true);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Starts the first SDK through AdSdkManager; initAllSdks runs only when the completion
     * callback reports true, so a failed first init leaves the other SDKs unstarted.
     */
    private void initDpSdk() {
        AdSdkManager.getInstance().initTtSdk(App.getInstance(), new DPSdkConfig.InitListener() {
            @Override
            public void onInitComplete(boolean b) {
                if (b) {
                    AdSdkManager.getInstance().initAllSdks(App.getInstance(),null);
                }
            }
        });
    }

    /**
     * MyInfoView callbacks that this screen leaves empty.
     */
    @Override
    public void showBanner(Show show) {

    }

    @Override
    public void showVersion(VerSion verSion) {

    }

    /**
     * Reads the sign-in identifiers, turns the agreement text into links and wires the listeners
     * last, once the checkbox text and movement method are set.
     */
    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("完善资料");
        setDarkMode();

        Intent intent = getIntent();
        openId = intent.getStringExtra("openid");
        unionId = intent.getStringExtra("unionid");

        // The string resource becomes text with clickable link spans; the LinkMovementMethod set
        // below is what makes those spans respond to taps.
        mCkpro.setText(
                AndroidUtil.toHtmlWithClickableLinks(
                        this,
                        getResources().getString(R.string.zhuxiao_pro)));

        // A transparent highlight hides the colored background a link would show while pressed.
        mCkpro.setHighlightColor(getResources().getColor(R.color.transparent));

        AndroidUtil.NoUnderlineSpan noUnderlineSpan = new AndroidUtil.NoUnderlineSpan();
        // The span covers the whole text and is applied only when the stored text is Spannable;
        // otherwise this step is skipped.
        if (mCkpro.getText() instanceof Spannable) {
            Spannable sp = (Spannable) mCkpro.getText();
            sp.setSpan(noUnderlineSpan, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mCkpro.setMovementMethod(LinkMovementMethod.getInstance());

        bindListeners();
    }

    private void bindListeners() {
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MiscUtil.isPhoneNumber(s.toString());
            }
        });

        // Ticking the agreement also stores the ad-loading preference, so unticking it turns that
        // preference off again.
        mCkpro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance(mContext).setCanLoadAd(isChecked);
            }
        });

        // The resend control validates the phone before the captcha is built, so the captcha
        // callback sends the code for a checked number.
        ClickHelper.setOnDebouncedClick(mTvReset, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                if (checkPhone()) {
                    showVerifyDialog();
                }
            }
        });

        // Checks run in the order phone, code, agreement, and the first failure shows its message
        // and stops. bindPhone receives the live field texts, and phone was just refreshed from
        // the same field, so showLogInfo later saves the number that was bound.
        ClickHelper.setOnDebouncedClick(llTrue, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                phone = editMobile.getText().toString();
                String vCode = editVCode.getText().toString();
                if (!checkPhone()) {
                    return;
                }
                if (TextUtils.isEmpty(vCode)) {
                    showMsg("验证码不能为空");
                    return;
                }
                if (!checkAgreement()) {
                    return;
                }

                mPresenter.bindPhone(openId, unionId, editMobile.getText().toString(), editVCode.getText().toString());
            }
        });
    }

    /**
     * Builds a CaptchaDialog whose passed callback asks the presenter to send a code to phone with
     * AppConfig.loginTag. The only caller runs checkPhone first, so phone holds a validated
     * number.
     */
    private void showVerifyDialog() {
        CaptchaDialog captchaDialog = new CaptchaDialog(mContext, new CaptchaDialog.CaptchaPassedListener() {
            @Override
            public void onPassed() {
                mPresenter.sendVerifyCode(phone, AppConfig.loginTag);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_act_perfect;
    }

    /**
     * Overrides the BaseActivity hook with 2, where ActPerfect2 returns 1.
     */
    @Override
    protected int getViewModel() {
        return 2;
    }

    /**
     * Cancels the countdown before teardown so it stops updating mTvReset; mTimer is null if no
     * code was ever sent.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
