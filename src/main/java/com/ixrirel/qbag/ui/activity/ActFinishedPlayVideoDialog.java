/*
 * Shows a reward dialog over this activity and fills its reward area with an ad banner. When the
 * launching intent has a non-empty "msg" extra, that value goes into the message in green. Every
 * dismissal sets RESULT_OK and finishes the activity, so the caller learns that the dialog closed.
 * Touching outside the dialog does not close it, and the small close icon only hides the reward
 * area and the icon itself.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;

public class ActFinishedPlayVideoDialog extends BaseActivity {
    ImageView ivClose;
    private LinearLayout layoutClose;
    Dialog dialog;
    private TextView tvMessage;
    /**
     * Stays empty unless the intent carries a non-empty "msg" extra.
     */
    private String msg = "";

    private LinearLayout layoutReward;


    @Override
    protected int getLayout() {
        return R.layout.act_finished_play_video;
    }

    @Override
    protected void initEventAndData() {
        if (getIntent() != null) {
            // A missing or empty extra leaves msg empty, so the layout's own message text is kept.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
                msg = getIntent().getStringExtra("msg");
            }
        }
        showDialog();

        hideSoftInput();

    }

    private void showDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_finished_play_video, null);
        dialog = new Dialog(this, R.style.simple_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        layoutClose = view.findViewById(R.id.layout_close);
        tvMessage = view.findViewById(R.id.tv_message);
        layoutReward = view.findViewById(R.id.layout_reward);
        ivClose = view.findViewById(R.id.iv_close);

        if (!TextUtils.isEmpty(msg)) {
            // Html.fromHtml renders the font tag, so only the amount is coloured.
            tvMessage.setText(Html.fromHtml("恭喜获得 <font color=#00B460>" + msg + "</font> 环保豆"));
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Runs on any dismissal, including the back key, so the result is always set
                // before the activity closes.
                setResult(RESULT_OK);
                finish();
            }
        });

        ClickHelper.setOnDebouncedClick(layoutClose, new ClickHelper.OnClickAction() {

            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        ClickHelper.setOnDebouncedClick(ivClose, new ClickHelper.OnClickAction() {

            @Override
            public void onClick() {
                // Hides the banner area without dismissing the dialog, so the activity stays open.
                layoutReward.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
            }
        });
        dialog.show();

        AdSdkManager.getInstance().showBannerWithRadius(layoutReward, 16.0F);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            // cancel also dismisses the dialog, so if it is still showing, the dismiss listener
            // runs from here.
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    protected void initInject() {
    }
}
