/*
 * Shows the outcome of a payment from intent extras: errCode 0 means success, and any other value
 * means failure, including a missing extra, which defaults to 1. loadIntentData fills the order
 * number and price views and chooses the texts and icon, and initEventAndData then applies them
 * before wiring the button. On success the button calls goTab(1); on failure it opens a call
 * dialog whose first listener dials the number shown in that dialog. The dialog is kept in a field
 * so onDestroy can dismiss it.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.base.BaseView;
import com.ixrirel.qbag.presenter.PayPresenter;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;

public class ActPayResult extends BaseActivity<PayPresenter> implements BaseView {

    @BindView(R.id.btn_pay_result)
    Button mBtnPayResult;
    @BindView(R.id.tv_pay_result_tip)
    TextView mTvPayResultTip;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    private Dialog dialog;
    private String orderId;
    private String amount;
    private int errCode;
    /**
     * Defaults kept if loadIntentData returns early on a null intent: the texts stay empty, and
     * icon id 0 sets no background.
     */
    private String tipText = "";
    private int resultIcon = 0;
    private String buttonText = "";
    private String resultText = "";

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleBack();
        setTitleText("提示");
        setDarkMode();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            showActDialog("系统错误");
            return;
        }
        orderId = intent.getStringExtra("orderId");
        amount = intent.getStringExtra("amount");
        // The default of 1 makes a missing errCode count as a failure.
        errCode = intent.getIntExtra("errCode", 1);
        mTvOrderNo.setText(orderId);
        // The amount is shown exactly as passed, after the ¥ sign; a missing extra gives the text
        // "¥null".
        mTvOrderPrice.setText("¥" + amount);

        if (errCode == 0) {
            tipText = getResources().getString(R.string.pay_result_tip);
            buttonText = getResources().getString(R.string.wait_card);
            resultText = getResources().getString(R.string.success_upload);
            resultIcon = R.drawable.success;
        } else {
            tipText = getResources().getString(R.string.pay_fail_tip);
            buttonText = getResources().getString(R.string.call_service);
            resultText = getResources().getString(R.string.fail_upload);
            resultIcon = R.drawable.fail;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run first, because the next lines read the texts and icon that loadIntentData
        // chooses.
        loadIntentData();
        mBtnPayResult.setText(buttonText);
        mIvResult.setBackgroundResource(resultIcon);
        mTvResult.setText(resultText);
        mTvPayResultTip.setText(tipText);
        ClickHelper.setOnDebouncedClick(mBtnPayResult, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (errCode != 0) {
                    showCallDialog();
                } else {
                    goTab(1);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.act_pay_result;
    }

    private void showCallDialog() {
        dialog = AndroidUtil.showChoiceDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ActPayResult.this.dialog is the field, not the listener's
                        // DialogInterface parameter, which shadows it; the number is read from the
                        // dialog's tv_phone view at tap time.
                        TextView tvPhone = (TextView) ActPayResult.this.dialog.findViewById(R.id.tv_phone);
                        MiscUtil.call(mContext, true, tvPhone.getText().toString());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialog != null)
            dialog.dismiss();
    }
}
