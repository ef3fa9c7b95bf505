/*
 * Screen for changing a password with two password fields and an OK button, titled and given a
 * back control on creation, and injected with the forget-password presenter that it serves as
 * view. As shown here, an OK click only hides the soft keyboard. The screen ends when the
 * presenter calls setStep, which closes it with RESULT_OK whatever step value arrives.
 */
package com.ixrirel.qbag.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.presenter.user.ForgetPwdPresenter;
import com.ixrirel.qbag.presenter.view.ForgetPwdView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ActChangetPwd extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdView {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initEventAndData() {
        bindOkClick();
    }

    @Override
    protected int getLayout() {
        return R.layout.act_change_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBack();
        setTitleText("修改密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    // Hides the soft keyboard on OK clicks, at most once per second
    private void bindOkClick() {
        // throttleFirst lets the first click through and drops the rest in that second, so a burst
        // of taps hides the keyboard once.
        RxView.clicks(mBtnOk)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideSoftInput();
                    }
                });
    }

    @Override
    public void setStep(int step) {
        // Any step value ends the flow: the loading indicator is dismissed and the caller gets
        // RESULT_OK before the activity finishes.
        cancelLoading();
        setResult(RESULT_OK);
        finish();
    }
}
