/*
 * Binds a phone number to a sign-in identified by the openid and unionid extras, using two stages:
 * number entry, then an SMS stage with a code input. Tapping the send row validates the number,
 * builds the captcha and swaps the stages. The no-payload onSuccess starts the resend countdown
 * and shows the masked number. Completing the code calls bindPhone, after which showLogInfo and
 * onSuccess(Object) store the login data and open ActMain. The phone field, rewritten by each
 * checkPhone call, carries the number between these steps.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.jyn.vcview.VerificationCodeView;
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
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.CountDownButtonTimer;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.PhoneMaskUtil;
import com.ixrirel.qbag.util.StatusBarUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;

//        完善资料
public class ActPerfect2 extends BaseActivity<UserPresenter> implements MyInfoView {
    private CountDownButtonTimer mTimer;

    @BindView(R.id.edit_mobile)
    EditText editMobile;

    @BindView(R.id.ll_sms)
    LinearLayout llSms;

    @BindView(R.id.ll_sms2)
    LinearLayout llSms2;

    @BindView(R.id.close_phone)
    ImageView closePhone;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_code)
    VerificationCodeView tvCode;


    @BindView(R.id.tv_reset)
    TextView mTvReset;


    @BindView(R.id.iv_return)
    ImageView ivReturn;

    /**
     * Bound to ll_sms3; this is the entry stage that is hidden when the SMS stage llSms2 is shown.
     */
    @BindView(R.id.ll_sms3)
    LinearLayout lllSms;
    private String openId;
    private String unionId;

    private String phone = "";
    /**
     * Last code reported by tvCode; read only inside the same callback that sets it.
     */
    private String verifyCode;

    /**
     * Copies the field into phone and validates it. On empty or malformed input it shows a message
     * and returns false, and phone still holds the rejected text.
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
     * No-payload success from the presenter, treated as the code having been sent. Besides
     * starting the countdown on mTvReset, it repeats the stage swap from the send click, so the
     * SMS stage is shown in any case. It also fills tvPhone with the number as masked by
     * PhoneMaskUtil.
     */
    @Override
    public void onSuccess() {
        mTimer = new CountDownButtonTimer(mContext, 60000, 1000, mTvReset, 1000);
        mTimer.start();
        showMsg("验证码发送成功");
        lllSms.setVisibility(View.GONE);
        llSms2.setVisibility(View.VISIBLE);
        tvPhone.setText("短信已发至" + PhoneMaskUtil.mask(editMobile.getText().toString()));
    }

    /**
     * Stores the bindPhone result. The shop phone, token and uid are copied into a new
     * IndexBean.ShopInfo because the two ShopInfo types differ. The checked phone is saved and
     * loadIndex is requested; its result comes back through onSuccess(Object).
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
     * Ignores payloads other than IndexBean. For an index it clears the first-init flag, starts
     * the ad SDKs and copies rewards when a carrier is present. It then opens ActMain with
     * login_success true and finishes this screen.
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
            intent.setClass(ActPerfect2.this, ActMain.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_success", true);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        }
    }


    /**
     * initAllSdks runs only after the first SDK's completion callback reports true.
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
     * Unlike ActPerfect, no title is set and the status bar is made translucent. The identifiers
     * may be null when the extras are missing and reach bindPhone as they are.
     */
    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTranslucent(this);

        Intent intent = getIntent();
        openId = intent.getStringExtra("openid");
        unionId = intent.getStringExtra("unionid");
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

            // Gives feedback while typing. The send row gets bg_btn_main for a number MiscUtil
            // accepts and bg_btn_main35 otherwise, and the clear icon shows only while the field
            // has text. The send row stays clickable either way; its click runs checkPhone.
            @Override
            public void afterTextChanged(Editable s) {
                if (MiscUtil.isPhoneNumber(s.toString())) {
                    llSms.setBackground(getResources().getDrawable(R.drawable.bg_btn_main));
                } else {
                    llSms.setBackground(getResources().getDrawable(R.drawable.bg_btn_main35));
                }

                if (s.toString().length() != 0) {

                    closePhone.setVisibility(View.VISIBLE);
                } else {

                    closePhone.setVisibility(View.GONE);
                }
            }
        });

        // Clearing the field fires the watcher above with empty text, which hides this icon and
        // dims the send row.
        ClickHelper.setOnDebouncedClick(closePhone, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                editMobile.setText("");
            }
        });

        // Validates the number, builds the captcha and switches straight to the SMS stage without
        // waiting for the code to be sent. An invalid number leaves the entry stage in place.
        ClickHelper.setOnDebouncedClick(llSms, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                phone = editMobile.getText().toString();
                hideSoftInput();
                if (checkPhone()) {
                    showVerifyDialog();
                    lllSms.setVisibility(View.GONE);
                    llSms2.setVisibility(View.VISIBLE);
                }
            }
        });

        ClickHelper.setOnDebouncedClick(mTvReset, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                if (checkPhone()) {
                    showVerifyDialog();
                }
            }
        });


        // Only callback b acts. It takes the entered code, rechecks the phone, rejects an empty
        // code and calls bindPhone with the live mobile text; a is left empty.
        tvCode.setOnCodeFinishListener(new VerificationCodeView.b() {
            @Override
            public void a(View view, String content) {

            }


            @Override
            public void b(View view, String content) {
                verifyCode = content;
                hideSoftInput();
                phone = editMobile.getText().toString();
                if (!checkPhone()) {
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showMsg("验证码不能为空");
                    return;
                }

                mPresenter.bindPhone(openId, unionId, editMobile.getText().toString(), verifyCode);

            }
        });

        // The return icon finishes the activity; canSwipeBackEnable returns false, so swiping does
        // not.
        ClickHelper.setOnDebouncedClick(ivReturn, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Builds a CaptchaDialog whose passed callback requests a code for phone with
     * AppConfig.loginTag. Both callers run checkPhone first, so phone holds a validated number.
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
        return R.layout.activity_act_perfect2;
    }

    /**
     * Overrides the BaseActivity hook with 1, where ActPerfect uses 2.
     */
    @Override
    protected int getViewModel() {
        return 1;
    }

    @Override
    public boolean canSwipeBackEnable() {
        return false;
    }

    /**
     * Stops the latest countdown so it no longer touches mTvReset after destruction; mTimer is
     * null when no code was sent.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
