/*
 * Runs a two-step password reset. In step one the phone number is checked, a code is requested and
 * the code is verified. In step two the new password is typed twice and submitted with the phone
 * saved earlier. The presenter drives the screen through setStep: 1 starts the countdown on the
 * code button and enables Next, 2 swaps the step layouts, 3 returns RESULT_OK and closes, and 4
 * asks the presenter to build user parameters for the saved phone. Next stays disabled until
 * setStep(1) runs.
 */
package com.ixrirel.qbag.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.presenter.user.ForgetPwdPresenter;
import com.ixrirel.qbag.presenter.view.ForgetPwdView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.CountDownButtonTimer;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ActForgetPwd extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdView {
    private CountDownButtonTimer mTimer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_vcode)
    Button mBtnVCode;
    @BindView(R.id.et_vcode)
    EditText mEtVCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.lay_step1)
    LinearLayout mLayStep1;
    @BindView(R.id.lay_step2)
    LinearLayout mLayStep2;

    /**
     * Phone from the input field. It is refreshed by every checkPhone call and when step 2 begins,
     * and changePassword and step 4 use it.
     */
    private String phone;

    @Override
    public void showError(String msg) {
        // Stops the loading indicator, then shows the error in a dialog instead of a plain
        // message.
        cancelLoading();
        showActDialog(msg);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        cancelLoading();
    }

    @Override
    public void setStep(int step) {
        if (step == 1) {
            mBtnNext.setEnabled(true);
            // Counts down 60000 ms in 1000 ms ticks on the code button.
            mTimer = new CountDownButtonTimer(mContext, 60000, 1000, mBtnVCode, 60);
            mTimer.start();
        } else if (step == 2) {
            // Saves the number in the field at this moment, and step 2 submits with it.
            phone = mEtPhone.getText().toString();
            mLayStep1.setVisibility(View.GONE);
            mLayStep2.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            setResult(RESULT_OK);
            finish();
        } else if (step == 4) {
            // Reuses the saved phone with the same "2" argument passed to checkUser and
            // verifyCode.
            mPresenter.buildUserParams(phone, "2");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_forget_pwd;
    }


    @Override
    protected void initEventAndData() {
        bindClicks();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBack();
        setTitleText("忘记密码");
    }

    private void bindClicks() {
        // Disabled until setStep(1) runs after a code request.
        mBtnNext.setEnabled(false);
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap sends one verify request.
        RxView.clicks(mBtnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        phone = mEtPhone.getText().toString();
                        String et_vcode = mEtVCode.getText().toString();
                        // checkPhone reads the field again and shows its own toast, so only the
                        // empty-code check remains here.
                        if (!checkPhone()) return;
                        if (TextUtils.isEmpty(et_vcode)) {
                            new ToastUtil(mContext).showMessage("输入验证码");
                            return;
                        }

                        mPresenter.verifyCode(phone, et_vcode, "2");
                    }
                });

        ClickHelper.setOnDebouncedClick(mBtnVCode, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (!checkPhone()) return;
                // phone was just set by checkPhone.
                mPresenter.checkUser(phone, "2");
            }
        });


        RxView.clicks(btnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String et_pwd = mEtPwd.getText().toString();
                        String et_pwd2 = mEtPwd2.getText().toString();
                        // Accepts 6 to 20 characters inclusive. For example, 5 or 21 characters
                        // are rejected with a toast.
                        if (TextUtils.isEmpty(et_pwd) || et_pwd.length() > 20 || et_pwd.length() < 6) {
                            new ToastUtil(mContext).showMessage("密码长度需要6～20位");
                            return;
                        }
                        // A mismatch stops here before any request is sent.
                        if (!TextUtils.equals(et_pwd2, et_pwd)) {
                            new ToastUtil(mContext).showMessage("两次密码输入不一致！");
                            return;
                        }
                        // Uses the phone saved in the earlier steps, not the current field text.
                        mPresenter.changePassword(phone, et_pwd);
                    }
                });
    }

    private boolean checkPhone() {

        // Stores the value even when it fails the checks below.
        phone = mEtPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            new ToastUtil(mContext).showMessage("手机号码不能为空！");
            return false;
        }

        if (!MiscUtil.isPhoneNumber(phone)) {
            new ToastUtil(mContext).showMessage("手机号码格式不正确！");
            return false;
        }
        return true;
    }


    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        // Still null if setStep(1) never ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
