/*
 * Shows one claimed fruit's details. initEventAndData reads the fruit id from the Intent and calls
 * FruitsPresenter.loadFruitMessage; onSuccess then fills the image, name, claim time, recipient,
 * address, send time and logistics number from the returned FruilsMessageBean. When VIP status is
 * "0", a single banner with a close button is shown. The underlined tvKe text opens a choice
 * dialog, and the logistics copy row puts the shown logistics number on the clipboard.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.FruilsMessageBean;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;

public class ActMyFruitsMessage extends BaseActivity<FruitsPresenter> implements LoginView {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.tv_lin_time)
    TextView tvLinTime;
    @BindView(R.id.tv_pro_name)
    TextView tvPeoName;
    @BindView(R.id.tv_pro_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pro_address)
    TextView tvAdress;
    @BindView(R.id.tv_fa_time)
    TextView tvFaTime;
    /**
     * Holds the logistics number set in onSuccess; the copy handler reads its text back from here.
     */
    @BindView(R.id.tv_wu_order)
    TextView tvWuOrder;
    @BindView(R.id.ll_wu_copy)
    LinearLayout llWuCopy;
    @BindView(R.id.tv_ke)
    TextView tvKe;
    /**
     * llWu and llFatime are hidden when the result's status is 1; any other status leaves them as
     * laid out.
     */
    @BindView(R.id.ll_wu)
    LinearLayout llWu;
    @BindView(R.id.ll_fatime)
    LinearLayout llFatime;
    @BindView(R.id.mBtnBannerClose)
    ImageView mBtnBannerClose;
    @BindView(R.id.mLayAdView)
    LinearLayout mLayAdView;

    @Override
    protected int getLayout() {
        return R.layout.activity_fruit_message;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Skips the request when the slot is GONE, so it only works after the VIP check has made the
     * slot visible.
     */
    private void loadAd() {
        if (mLayAdView.getVisibility() == View.GONE) {
            return;
        }
        AdSdkManager.getInstance().showBanner(mLayAdView);
    }
    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("我的水果");
        setDarkMode();
        // Only the exact string "0" shows and loads the banner; any other status hides the slot
        // and its close button.
        if (App.getInstance().getVipStatus().equals("0")) {
            mLayAdView.setVisibility(View.VISIBLE);
            mBtnBannerClose.setVisibility(View.VISIBLE);
            loadAd();
        } else {
            mLayAdView.setVisibility(View.GONE);
            mBtnBannerClose.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The request is sent once per launch, and results arrive in onSuccess. A missing "id"
        // extra is passed on as null.
        mPresenter.loadFruitMessage(id);
        // setFlags replaces the whole flag set with underline only, so anti-aliasing is switched
        // back on in the next line.
        tvKe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvKe.getPaint().setAntiAlias(true);
        ClickHelper.setOnDebouncedClick(tvKe, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                call();
            }
        });
        //按钮关闭广告
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mLayAdView.setVisibility(View.GONE);
                mBtnBannerClose.setVisibility(View.GONE);
            }
        });

        ClickHelper.setOnDebouncedClick(llWuCopy, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Copies whatever tvWuOrder currently shows, which is the logistics number once
                // onSuccess has run.
                AndroidUtil.copyToClipboard(mContext, tvWuOrder.getText().toString());
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof FruilsMessageBean) {
            FruilsMessageBean bean = (FruilsMessageBean) o;
            ImageLoader.loadImage(mContext, bean.getFruitImg(), iv);
            // Name, number and unit are joined with no separators, and the address below is joined
            // the same way.
            tvName.setText(bean.getFruitName() + bean.getFruitNum() + bean.getFruitUnit());
            tvLinTime.setText(bean.getCreateTime());
            tvPeoName.setText(bean.getReceiveName());
            tvPhone.setText(bean.getReceiveMobile());
            tvAdress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet());
            // Without a send time, tvFaTime keeps its layout text rather than showing "null".
            if (bean.getSendTime() != null) {
                tvFaTime.setText(bean.getSendTime());
            }
            tvWuOrder.setText(bean.getLogisticNo());
            // Status 1 hides both the logistics row and the send-time row; the text set above
            // stays but is not visible.
            if (bean.getStatus() == 1) {
                llWu.setVisibility(View.GONE);
                llFatime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This screen ignores code-based results.
     */
    @Override
    public void onCodeResult(int code, Object o) {

    }

    /**
     * Shows a two-button dialog: the first listener dials the fixed number through MiscUtil.call,
     * and the second closes it without action.
     */
    private void call() {
        AndroidUtil.showChoiceDialog(
                mContext,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MiscUtil.call(mContext, true, "4000000000");
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
}
