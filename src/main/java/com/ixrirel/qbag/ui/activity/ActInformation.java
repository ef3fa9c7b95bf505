/*
 * Account-cancellation screen in two panels. llOne shows the masked stored phone number and a send
 * button, and llTwo holds the code input, a resend countdown and a confirm button. Send opens a
 * captcha, and passing it asks the presenter for a code, while onSuccess() starts the countdown
 * and shows llTwo. A finished code goes to login, showLogInfo asks for final confirmation before
 * logout, and onSuccess(Object) clears the session and opens login. Every number sent to the
 * presenter is the one in SettingStore, reloaded by checkMobile, not the displayed text.
 */
package com.ixrirel.qbag.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jyn.vcview.VerificationCodeView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.ui.view.CaptchaDialog;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.CountDownButtonTimer;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.PhoneMaskUtil;
import com.ixrirel.qbag.util.SettingStore;

/**
 * 账号注销
 */
public class ActInformation extends BaseActivity<UserPresenter> implements MyInfoView {
    /**
     * Set only from the code view's callback; the confirm button refuses to submit while it is
     * empty.
     */
    private String verifyCode;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    @BindView(R.id.editMobile)
    TextView editMobile;
    @BindView(R.id.mBtnSend)
    Button mBtnSend;
    @BindView(R.id.tvReset)
    TextView mTvReset;
    @BindView(R.id.tvCode)
    VerificationCodeView tvCode;
    @BindView(R.id.btnAuthen)
    Button btnAuthen;
    /**
     * Rewritten by checkMobile with the stored number, and later read by the captcha callback and
     * the logout confirmation.
     */
    private String mobile = "";
    /**
     * Resend countdown. It is cancelled before a new one starts and on destroy, so two timers
     * never update mTvReset at the same time.
     */
    private CountDownButtonTimer mTimer;


    @Override
    protected int getLayout() {
        return R.layout.act_information;
    }

    @Override
    public void showBanner(Show show) {
    }

    @Override
    public void showVersion(VerSion version) {

    }


    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("账号注销");
        setDarkMode();
        initClickListeners();
        // Display only; the masked text is never used as the number sent to the presenter.
        editMobile.setText(PhoneMaskUtil.mask(new SettingStore(mContext).getMobile()));

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    public void onSuccess() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60000 ms total with 1000 ms ticks gives 60 one-second updates on mTvReset.
        mTimer = new CountDownButtonTimer(mContext, 60000L, 1000L, mTvReset, 1000);
        mTimer.start();
        showMsg("验证码发送成功");
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.VISIBLE);
    }

    private void initClickListeners() {
        ClickHelper.setOnDebouncedClick(mBtnSend, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                if (checkMobile()) {
                    // The panels switch as soon as the captcha opens, before any code is sent, and
                    // onSuccess() switches them again when the code goes out.
                    showVerifyDialog();
                    llOne.setVisibility(View.GONE);
                    llTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        tvCode.setOnCodeFinishListener(new VerificationCodeView.b() {
            @Override
            public void a(View view, String content) {
                btnAuthen.setBackground(getResources().getDrawable(R.mipmap.rec_login_small_golod));
            }

            // Stores the received content as the code, checks the stored number and non-empty
            // code, then restyles the button and submits without waiting for a tap.
            @Override
            public void b(View view, String content) {
                verifyCode = content;
                hideSoftInput();
                mobile = editMobile.getText().toString();
                // checkMobile replaces the text just read from editMobile with the stored number,
                // so the masked string never reaches login.
                if (!checkMobile()) return;
                if (TextUtils.isEmpty(verifyCode)) {
                    showMsg("验证码不能为空");
                    return;
                }
                btnAuthen.setBackground(getResources().getDrawable(R.drawable.rec_yellow));
                mPresenter.login(mobile, verifyCode);
            }
        });

        // Manual submit that repeats the same checks as the code callback, for when the user taps
        // confirm.
        ClickHelper.setOnDebouncedClick(btnAuthen, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                mobile = editMobile.getText().toString();
                if (!checkMobile()) return;

                if (TextUtils.isEmpty(verifyCode)) {
                    showMsg("验证码不能为空");
                    return;
                }
                mPresenter.login(mobile, verifyCode);
            }
        });
        // Resend goes through the captcha again, and the countdown restarts from onSuccess() once
        // the code is sent.
        ClickHelper.setOnDebouncedClick(mTvReset, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                if (checkMobile()) {
                    showVerifyDialog();
                }
            }
        });
    }

    /**
     * Returns false with a message when the stored number is empty or fails
     * MiscUtil.isPhoneNumber. As a side effect it always reloads the mobile field.
     */
    private boolean checkMobile() {
        mobile = (new SettingStore(mContext)).getMobile();
        if (TextUtils.isEmpty(this.mobile)) {
            showMsg("请输入手机号");
            return false;
        } else if (!MiscUtil.isPhoneNumber(this.mobile)) {
            showMsg("手机号输入错误（请输入11位手机号");
            return false;
        } else {
            return true;
        }
    }


    private void showVerifyDialog() {
        new CaptchaDialog(mContext, new CaptchaDialog.CaptchaPassedListener() {
            @Override
            public void onPassed() {
                // Runs only after the captcha passes, sending the number loaded by the preceding
                // checkMobile together with AppConfig.loginTag.
                mPresenter.sendVerifyCode(mobile, AppConfig.loginTag);
            }
        });
    }


    @Override
    public void showError(String msg) {
        // Also cancels the loading indicator, so a failed request does not leave it on screen.
        super.showError(msg);
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }


    /**
     * Clears the app session, restores defaults and opens the login screen, in that order.
     */
    @Override
    public void onSuccess(Object o) {
        App.getInstance().logout();
        App.getInstance().initDefaults();
        startActLogin();
    }

    @Override
    public void showLogInfo(LogInfo logInfo) {
        // The first button's handler is empty, so it only closes the dialog. Only the second
        // button calls logout with the stored number.
        AndroidUtil.showDialog(mContext, "账户注销确认", "账户注销后，将不能再进行扫码领袋、购买等交易行为，您在平台的所有权益也将一并消失",
                "<font color=#00B460><b>" + "暂不注销" + "</b></font>",
                "<font color=#90939A><b>" + "确认注销" + "</b></font>", (dialog, whichButton) -> {
                }, (dialog, whichButton) -> {
                    mPresenter.logout(mobile);
                },
                false).show();
    }
}
