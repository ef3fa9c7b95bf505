/*
 * Lets the user enter an inviter code and bind it through the presenter. The submit click rejects
 * empty input, shows a loading indicator and calls bindInvite. onSuccess hides the loading, shows
 * a String result as a toast, and two seconds later returns RESULT_OK and closes. onCreate sets
 * the title bar after the base class has set itself up.
 */
package com.ixrirel.qbag.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.presenter.user.BindInvitePresenter;
import com.ixrirel.qbag.presenter.view.RegView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ToastUtil;

public class ActBindSup extends BaseActivity<BindInvitePresenter> implements RegView{

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_invite_code)
    EditText mTvInviteCode;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_bind_sup;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // A debounced click keeps fast repeat taps from sending the code twice while the request
        // is running.
        ClickHelper.setOnDebouncedClick(mBtnSubmit, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                String code=mTvInviteCode.getText().toString();
               // Empty input stops here with a toast, before any loading indicator or request
               // starts.
               if (MiscUtil.isEmpty2(code)){
                   new ToastUtil(mContext).showMessage("请输入邀请码");
                   return;
               }
                showLoading();
                mPresenter.bindInvite(code);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBack();
        setTitleText("我的邀请人");
        setDarkMode();
    }

    @Override
    public void onSuccess(Object result) {
        cancelLoading();
        // The toast only appears for a String result, but the delayed close below runs for any
        // success.
        if (result instanceof String){
            new ToastUtil(mContext).showMessage((String)result);
        }
        // The 2000 ms delay gives the toast time to show before finishing. The no-argument Handler
        // posts to the current thread's looper, so the finish runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // RESULT_OK tells the calling activity that the binding succeeded.
                setResult(RESULT_OK);
                finish();
            }
        },2000);
    }

    @Override
    public void showError(String errorMsg) {
        // Errors are left to the base class's handling.
        super.showError(errorMsg);
    }

}
