/*
 * Builds an invite page from the presenter's user-info result. initEventAndData styles the status
 * bar, binds the click listeners and asks the presenter for user info. The presenter answers
 * through onSuccess, which fills the avatar, nickname, QR code and invite code and then creates
 * and fills the poster dialog. Until that first successful result, the dialog field is null, and
 * the invite button relies on that to do nothing. The reward labels are filled once at start from
 * values held by the App singleton.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.UserInfo;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.view.MyInvitedView;
import com.ixrirel.qbag.ui.view.PosterShareDialog;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DensityUtil;
import com.ixrirel.qbag.util.ImmersiveBar;
import com.ixrirel.qbag.util.QrCodeUtil;
import com.ixrirel.qbag.util.StatusBarHelper;

/**
 * Invite screen showing the user's avatar, nickname, invite QR code and invite code. The poster
 * dialog is created when user info arrives in onSuccess; the click listeners are bound on start and
 * again then.
 */
public class ActInv extends BaseActivity<InvitePresenter> implements MyInvitedView {

    @BindView(R.id.tv_tule)
    TextView tvTule;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_invite_list)
    TextView tvInviteList;
    @BindView(R.id.group_view)
    ViewGroup mGroupView;
    @BindView(R.id.tv_inv_code)
    TextView tvInvCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Stays null until onSuccess runs initInviteDialog. The invite click reads this field at click
     * time, so it sees a dialog created after the listener was bound.
     */
    Dialog dialog;
    @BindView(R.id.tv_dou2)
    TextView tvDou2;
    @BindView(R.id.tv_dou1)
    TextView tvDou1;
    /**
     * Holds the last UserInfo received in onSuccess.
     */
    private UserInfo userInfo;

    /**
     * Replaced by a new instance on every successful user-info result, so the poster shows the
     * latest avatar, nickname and code.
     */
    PosterShareDialog inviteDialog;

    /**
     * Creates the poster dialog with a callback that overrides nothing, and keeps its underlying
     * Dialog for the invite click to show.
     */
    private void initInviteDialog() {
        inviteDialog = new PosterShareDialog(mContext, new PosterShareDialog.PosterShareCallback() {
        });
        dialog = inviteDialog.getDialog();
    }


    /**
     * 初始化 dialog 和点击事件
     */
    private void initDialogAndClicks() {
        initInviteDialog();
        bindClickListeners();
    }


    /**
     * Nothing is shown here; the result comes back later through onSuccess.
     */
    private void loadInviteInfo() {
        mPresenter.loadUserInfo();
    }


    /**
     * click listeners
     */
    private void bindClickListeners() {

        // These listeners are bound on start and rebound from onSuccess, so these actions are
        // active even if user info fails to load.
        ClickHelper.setOnDebouncedClick(tvTule, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {

                AndroidUtil.showInviteRewardDialog(mContext).show();

            }
        });

        ClickHelper.setOnDebouncedClick(ivInvite, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Returns without showing the poster dialog until user info has built it, or while
                // callbackHandler is not ready.
                if (dialog == null || !callbackHandler.isNetworkAvailable()) {
                    return;
                }
                dialog.show();
            }
        });


        ClickHelper.setOnDebouncedClick(tvInviteList, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActInvListActivity.class));
            }
        });

        ClickHelper.setOnDebouncedClick(ivClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setStatusBarLight(this, true);
        } else {
            StatusBarHelper.setStatusBarLight(this, true);
        }


        // Lays the content out behind the status bar and asks for dark status-bar icons by setting
        // the flags directly on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setVerticalScreen();
        ImmersiveBar.with(this).init();
        showTitleBack();

        bindClickListeners();

        loadInviteInfo();

        // Both labels are filled only when the invite reward is set; otherwise they keep what the
        // layout shows.
        if (App.getInstance().getInviteReward() != null) {
            tvDou1.setText(App.getInstance().getInviteReward() + "环保豆");
            tvDou2.setText(App.getInstance().getRegisterReward() + "环保豆");
        }
    }


    @Override
    public void onSuccess(Object o) {
        // Results of any other type, and a null result, fail this check and are ignored.
        if (o instanceof UserInfo) {
            userInfo = (UserInfo) o;

            if (userInfo != null) {

                // The avatar's corner radius of 20dp is converted to pixels for the current screen
                // density.
                ImageLoader.loadRoundedImage(mContext, userInfo.getMemberInfo().getAvatar(), ivUser, DensityUtil.dpToPx(mContext, 20.0F));
                tvUser.setText(userInfo.getMemberInfo().getNickName());

                // The QR code encodes the register URL with the code as a query parameter; for
                // example, code ABC gives registerUrl?invite_code=ABC. The value 136 is passed as
                // the size argument.
                Bitmap bmp = QrCodeUtil.createQrCode(AppConfig.registerUrl + "?invite_code=" + userInfo.getMemberInfo().getInviteCode(), 136);
                ivCode.setImageBitmap(bmp);
                tvInvCode.setText("邀请码：" + userInfo.getMemberInfo().getInviteCode());


                // This creates the dialog, so the invite button starts working only from here.
                initDialogAndClicks();

                // This must follow initDialogAndClicks, because inviteDialog is null before that
                // call.
                inviteDialog.loadAvatar(userInfo.getMemberInfo().getAvatar());
                inviteDialog.setTitle(userInfo.getMemberInfo().getNickName());
                inviteDialog.showInvite(userInfo.getMemberInfo().getInviteCode());
            }

        }

    }
}
