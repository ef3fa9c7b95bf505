/*
 * Settings page with a logout button and a five-row option list. Logout asks for confirmation,
 * then logs out, resets App defaults and opens login. Each row's action is chosen by its adapter
 * position, so the order of items built in initEventAndData must match the switch in
 * SettingAdapter. The check-update row asks the presenter for version info only when notifications
 * are enabled. showVersion then compares the first three digits of the local and server version
 * codes to decide whether to start an update.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户设置
 */
public class ActSetting extends BaseActivity<UserPresenter> implements MyInfoView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnLogout)
    Button mBtnLogout;

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("设置");
        setDarkMode();
        ClickHelper.setOnDebouncedClick(mBtnLogout, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Confirming runs logout, initDefaults and then opens the login screen; the cancel
                // listener does nothing.
                AndroidUtil.showDialog(mContext, "", "<br/><font color=000000><b>是否退出登录？</b></font>" +
                                "<br/>", "<font color=#1C212E>确定</font>", "<font color=#1C212E>取消</font>",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                App.getInstance().logout();
                                App.getInstance().initDefaults();
                                startActLogin();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, false).show();
            }
        });

        String appName = getResources().getString(R.string.app_name);
        // Row order must match the position switch in SettingAdapter: 0 about, 1 service
        // agreement, 2 privacy, 3 check update, 4 account cancellation. Inserting a row here
        // shifts the action of every row after it.
        List<CommonBean> sevenOps = new ArrayList<>();
        CommonBean item = new CommonBean("关于"+appName, "", 0);
        sevenOps.add(item);
        item = new CommonBean("用户服务协议", "", 0);
        sevenOps.add(item);
        item = new CommonBean("用户隐私声明", "", 0);
        sevenOps.add(item);
        item = new CommonBean("检查更新", "", 0);
        sevenOps.add(item);
        item = new CommonBean("账号注销", "", 0);
        sevenOps.add(item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        SettingAdapter adapterSeven = new SettingAdapter(sevenOps);
        mRecyclerView.setAdapter(adapterSeven);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void showVersion(VerSion model) {
        // A null model does nothing.
        if (model != null) {
            int checkVersion = model.getAppVersion().getCode();
            boolean isUpdate = model.isUpdate();
            String updateInfo = model.getAppVersion().getUpdateContent();
            String updataUrl = model.getAppVersion().getUrl();
            String version = model.getAppVersion().getVersion();
            // 查看当前app的版本号
            String expVersionCode = AndroidUtil.getVersionCode(mContext) + "";
            // Only a server code of exactly four digits is handled; any other length gives neither
            // a toast nor an update.
            String checkVersionStr = checkVersion + "";
            //更新版本
            if (checkVersionStr.length() == 4) {
                // Only the first three digits are compared. For example, local 1012 and server
                // 1020 give 101 and 102, so an update starts. Local 1025 and server 1029 both give
                // 102, so the toast says the app is current.
                int localVersion = Integer.parseInt(expVersionCode.substring(0, 3));
                int newVersion = Integer.parseInt(checkVersionStr.substring(0, 3));
                DebugLog.logDebug("更新数据" + localVersion + "---------------------" + newVersion);
                if (localVersion >= newVersion) {
                    new ToastUtil(mContext).showDefault("已是最新版本");
                } else {
                    // isUpdate only sets the last startAppUpdate argument; both branches pass the
                    // same file name, icon, version and notes.
                    if (!isUpdate) {
                        AndroidUtil.startAppUpdate(mContext, updataUrl, "袋尙生活.apk", R.drawable.app_icon, version, updateInfo, false);
                    } else {
                        AndroidUtil.startAppUpdate(mContext, updataUrl, "袋尙生活.apk", R.drawable.app_icon, version, updateInfo, true);
                    }
                }
            }
        }
    }

    @Override
    public void showLogInfo(LogInfo model) {

    }

    @Override
    public void showError(String message) {
        // Errors are only logged, not shown to the user.
        DebugLog.logDebug(message);
    }

    @Override
    public void showBanner(Show show) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {
        private List<CommonBean> items = new ArrayList<>();
        private LayoutInflater inflater;

        public SettingAdapter(List<CommonBean> list) {
            // Inflates with the activity's mContext.
            this.inflater = LayoutInflater.from(mContext);
            this.items = list;
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            CommonBean item = items.get(position);
            String key = item.getKey();
            holder.titleView.setText(key);
        }

        @Override
        public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_setting_row, parent, false);
            final SettingViewHolder holder = new SettingViewHolder(view);
            ClickHelper.setOnDebouncedClick(holder.itemView, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    // The position picks the action, so it must line up with the order of the rows
                    // built in initEventAndData.
                    int position = holder.getAdapterPosition();
                    switch (position) {
                        case 0:
                            Intent aboutAppIntent = new Intent(mContext, ActAboutus.class);
                            startActivity(aboutAppIntent);
                            break;
                        case 1:
                            startUserService();
                            break;
                        case 2:
                            startPrivacy();
                            break;
                        case 3:
                            // The version request is sent only when notifications are enabled.
                            // Otherwise a dialog offers to open this app's notification settings,
                            // and no request is made.
                            boolean isOpenStatus = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
                            if (isOpenStatus) {
                                mPresenter.loadVersion(AndroidUtil.getVersionCode(mContext) + "");
                            } else {
                                AndroidUtil.showConfirmDialog(mContext,"温馨提示", "检查更新需要开启通知栏权限\n请授权开启后进行更新"
                                        , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent jumpFloatIntent = new Intent();
                                        // The package and uid go under the older extra names, and
                                        // the package also goes under
                                        // android.provider.extra.APP_PACKAGE, which newer platform
                                        // versions read.
                                        jumpFloatIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        jumpFloatIntent.putExtra("app_package", mContext.getPackageName());
                                        jumpFloatIntent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                                        jumpFloatIntent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                                        startActivity(jumpFloatIntent);
                                        dialog.dismiss();
                                    }
                                }).show();

                            }
                            break;
                        case 4:
                            Intent modifyIntent = new Intent(mContext, ActLogout.class);
                            startActivity(modifyIntent);
                            break;
                    }
                }
            });

            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class SettingViewHolder extends RecyclerView.ViewHolder {
            private View rowView;
            private TextView titleView;

            public SettingViewHolder(View itemView) {
                super(itemView);
                rowView = itemView.findViewById(R.id.rowView);
                titleView = itemView.findViewById(R.id.title);
            }
        }
    }
}
