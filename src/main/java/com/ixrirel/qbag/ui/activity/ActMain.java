/*
 * Hosts the main screen. onCreate builds the ordered tab list from App settings and registers a
 * receiver for tab broadcasts, initEventAndData loads FragmentMain into R.id.mainView and checks
 * for updates, and updateTabBackground restyles the status bar and the tab bar whenever a tab
 * becomes current. As the MyInfoView for UserPresenter, it receives two results: the version
 * check, which may start an in-app update, and the login, which stores account data in App and
 * relaunches ActMain with a login_success extra. onNewIntent, onActivityResult and the tab
 * broadcast all lead back to resetMainFragment or showTab. The receiver lives from onCreate until
 * onDestroy.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.ui.fragment.main.FragmentMain;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.DebugLog;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ActMain extends BaseActivity<UserPresenter> implements MyInfoView {
    /**
     * Bound by ActMain_ViewBinding. This is the tab bar container whose background
     * updateTabBackground replaces on every tab change.
     */
    @BindView(R.id.group_view)
    ViewGroup mGroupView;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast rather than finish.
     */
    private long lastBackPressTime = 0;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it exists for the whole
     * life of the activity.
     */
    private MyReceiver tabReceiver;
    /**
     * Ordered tab keys, where the list index is the tab position passed to updateTabBackground. It
     * always starts with 首页 and ends with 我的, so it holds between 2 and 7 entries.
     */
    private ArrayList<CommonBean> tabs;

    /**
     * The last position given to updateTabBackground. A forced resetMainFragment reselects this
     * tab after rebuilding the fragment.
     */
    private int currentTab = 0;

    /**
     * Switches tabs on a com.ixrirel.qbag.TAB broadcast. activity must be assigned before such a
     * broadcast arrives, since onReceive calls showTab on it.
     */
    public class MyReceiver extends BroadcastReceiver {
        /**
         * Set by onCreate before the receiver is registered, so onReceive has an activity to call
         * showTab on.
         */
        ActMain activity;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.logDebug("BroadcastReceiver");
            // A broadcast without the tab extra switches to position 0, the 首页 tab.
            int tab = intent.getIntExtra("tab", 0);
            intent.getBooleanExtra("force", false);

            if (action.equals("com.ixrirel.qbag.TAB")) {
                // App defaults are re-initialised before switching, the same step restartActivity
                // takes before relaunching.
                App.getInstance().initDefaults();
                activity.showTab(tab);
            }
        }
    }

    /**
     * With isForce, the root is replaced by a fresh FragmentMain on page 0 and the remembered tab
     * is reselected. Without it, a FragmentMain is loaded only if none exists, so repeated calls
     * from initEventAndData keep the existing fragment and its state.
     */
    private void resetMainFragment(boolean isForce) {
        if (isForce) {
            loadRootFragment(R.id.mainView, FragmentMain.newInstance(0));
            // Returns the rebuilt screen to the tab that was current before the reload. For
            // example, currentTab 2 leads to showTab(2) instead of staying on page 0.
            showTab(currentTab);
        } else {
            FragmentMain mainFragment = findFragment(FragmentMain.class);
            if (mainFragment == null) {
                loadRootFragment(R.id.mainView, FragmentMain.newInstance(0));
            }
        }
    }

    /**
     * Either moves the existing FragmentMain to the position, or creates one that starts on that
     * position when none is attached yet.
     */
    private void showTab(int position) {
        FragmentMain mainFragment = findFragment(FragmentMain.class);
        if (mainFragment != null) {
            // selectPage is called on the class, not on the instance found above; the lookup only
            // decides whether a fragment needs loading.
            FragmentMain.selectPage(position);
        } else {
            loadRootFragment(R.id.mainView, FragmentMain.newInstance(position));
        }
    }

    /**
     * This screen shows nothing for these three MyInfoView callbacks.
     */
    @Override
    public void showBanner(Show show) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccess(Object t) {

    }


    /**
     * 登陆成功
     */
    @Override
    public void showLogInfo(LogInfo logInfo) {
        // The login result is stored first. Then the phone, token and uid are copied from
        // LogInfo.ShopInfo into the IndexBean.ShopInfo kept by App. When the login carries no shop
        // info, the shop info App already holds is left as it was.
        App.getInstance().setLogInfo(logInfo);
        LogInfo.ShopInfo shopInfo;
        if ((shopInfo = logInfo.getShopInfo()) != null) {
            ShopInfo info = new ShopInfo();
            info.setPhone(shopInfo.getPhone());
            info.setToken(shopInfo.getToken());
            info.setUid(shopInfo.getUid());
            App.getInstance().setShopInfo(info);
        }

        // Relaunches the main screen so every tab is rebuilt with the logged-in state.
        restartActivity();
    }

    @Override
    public void showVersion(VerSion verSion) {
        // A null result skips the update check entirely. A non-null result is expected to carry an
        // app version, since getAppVersion is read without a check.
        if (verSion != null) {
            int code = verSion.getAppVersion().getCode();
            boolean isUpdate = verSion.isUpdate();
            String updateContent = verSion.getAppVersion().getUpdateContent();
            String url = verSion.getAppVersion().getUrl();
            String version = verSion.getAppVersion().getVersion();

            //远程版本号为4位数时，截取前三位来比较
            String local = AndroidUtil.getVersionCode(mContext) + "";
            String remote = code + "";

            // Only a four-digit remote code is compared. Any other length never starts an update.
            if (remote.length() == 4) {
                int simpleLocal = Integer.parseInt(local.substring(0, 3));
                int simpleRemote = Integer.parseInt(remote.substring(0, 3));
                DebugLog.logDebug("更新数据" + simpleLocal + "---------------------" + simpleRemote);
                // Example: local code 123 and remote code 1245 give 123 < 124, so an update
                // starts. Remote 1239 gives 123 < 123, which is false, so nothing happens.
                if (simpleLocal < simpleRemote) {
                    // The two calls differ only in the last argument, which always equals
                    // isUpdate.
                    if (!isUpdate) {
                        AndroidUtil.startAppUpdate(mContext, url, "\u888b\u5c19\u751f\u6d3b.apk", R.mipmap.ic_launcher, version, updateContent, false);
                    } else {
                        AndroidUtil.startAppUpdate(mContext, url, "\u888b\u5c19\u751f\u6d3b.apk", R.mipmap.ic_launcher, version, updateContent, true);
                    }
                }
            }
        }
    }

    /**
     * Hides the loading indicator, re-initialises App defaults, starts ActMain with login_success
     * set to true and finishes the current instance. onNewIntent reads that extra to force a
     * fragment reload.
     */
    public void restartActivity() {
        cancelLoading();
        App.getInstance().initDefaults();
        Intent intent = new Intent();
        intent.setClass(this, ActMain.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_success", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }


    /**
     * Records the tab, then picks a status bar mode, a status bar colour and a tab bar background.
     * With more than two tabs, the style depends on the key stored at that position, because
     * optional tabs shift positions. With only two tabs, positions 0 and 1 are fixed. A position
     * with no matching branch changes nothing.
     */
    public void updateTabBackground(int currentTab) {
        this.currentTab = currentTab;
        int currentPosition = 0;
        // tabs always holds 首页 and 我的, so a size above 2 means at least one optional tab is
        // enabled and keys must be looked up.
        if (tabs.size() > 2) {
            //首页
            if (currentTab == 0) {
                StatusBarUtil.setDarkMode(this);  //状态栏
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                mGroupView.setBackground(getResources().getDrawable(R.drawable.home_shadow, null));  // tab 背景
            }
            //第二个tab
            else if (currentTab == 1) {
                // Each key maps to a style code from 0 to 5 used by the next switch. An unknown
                // key gives -1, which matches no case and leaves the current styling unchanged.
                String keyword = tabs.get(1).getKey();
                switch (keyword) {
                    case "周边":
                        currentPosition = 0;
                        break;
                    case "资讯":
                        currentPosition = 5;
                        break;
                    case "视频":
                        currentPosition = 4;
                        break;
                    case "特惠":
                        currentPosition = 2;
                        break;
                    case "我的":
                        currentPosition = 1;
                        break;
                    case "种树":
                        currentPosition = 3;
                        break;
                    default:
                        currentPosition = -1;
                        break;
                }
                // Codes 0 and 5 produce identical styles. Code 2 is the only one that paints a
                // plain colour on the tab bar and tints the status bar blue instead of white.
                switch (currentPosition) {
                    //周边
                    case 0:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    //我的
                    case 1:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    //特惠
                    case 2:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    //种树
                    case 3:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    //视频
                    case 4:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        // A colour resource loaded as a drawable gives the tab bar a solid black
                        // background.
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case 5:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            }
            //第三个tab
            else if (currentTab == 2) {
                // Same key-to-style mapping as position 1, applied to the key at position 2.
                String keyword = tabs.get(2).getKey();
                switch (keyword) {
                    case "周边":
                        currentPosition = 0;
                        break;
                    case "资讯":
                        currentPosition = 5;
                        break;
                    case "视频":
                        currentPosition = 4;
                        break;
                    case "特惠":
                        currentPosition = 2;
                        break;
                    case "我的":
                        currentPosition = 1;
                        break;
                    case "种树":
                        currentPosition = 3;
                        break;
                    default:
                        currentPosition = -1;
                        break;
                }
                switch (currentPosition) {
                    //周边
                    case 0:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    //我的
                    case 1:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    //特惠
                    case 2:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    //种树
                    case 3:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    //视频
                    case 4:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case 5:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            }
            //第四个tab
            else if (currentTab == 3) {
                // Same key-to-style mapping, applied to the key at position 3.
                String keyword = tabs.get(3).getKey();
                switch (keyword) {
                    case "周边":
                        currentPosition = 0;
                        break;
                    case "资讯":
                        currentPosition = 5;
                        break;
                    case "视频":
                        currentPosition = 4;
                        break;
                    case "特惠":
                        currentPosition = 2;
                        break;
                    case "我的":
                        currentPosition = 1;
                        break;
                    case "种树":
                        currentPosition = 3;
                        break;
                    default:
                        currentPosition = -1;
                        break;
                }
                switch (currentPosition) {
                    //周边
                    case 0:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    //我的
                    case 1:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    //特惠
                    case 2:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    //种树
                    case 3:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    //视频
                    case 4:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case 5:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            }
            //第五个tab
            else if (currentTab == 4) {
                // Same key-to-style mapping, applied to the key at position 4.
                String keyword = tabs.get(4).getKey();
                switch (keyword) {
                    case "周边":
                        currentPosition = 0;
                        break;
                    case "资讯":
                        currentPosition = 5;
                        break;
                    case "视频":
                        currentPosition = 4;
                        break;
                    case "特惠":
                        currentPosition = 2;
                        break;
                    case "我的":
                        currentPosition = 1;
                        break;
                    case "种树":
                        currentPosition = 3;
                        break;
                    default:
                        currentPosition = -1;
                        break;
                }
                switch (currentPosition) {
                    //周边
                    case 0:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    //我的
                    case 1:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    //特惠
                    case 2:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    //种树
                    case 3:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    //视频
                    case 4:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case 5:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            } else if (currentTab == 5) {
                // Same key-to-style mapping, applied to the key at position 5.
                String keyword = tabs.get(5).getKey();
                switch (keyword) {
                    case "周边":
                        currentPosition = 0;
                        break;
                    case "资讯":
                        currentPosition = 5;
                        break;
                    case "视频":
                        currentPosition = 4;
                        break;
                    case "特惠":
                        currentPosition = 2;
                        break;
                    case "我的":
                        currentPosition = 1;
                        break;
                    case "种树":
                        currentPosition = 3;
                        break;
                    default:
                        currentPosition = -1;
                        break;
                }
                switch (currentPosition) {
                    //周边
                    case 0:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    //我的
                    case 1:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    //特惠
                    case 2:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    //种树
                    case 3:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    //视频
                    case 4:
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case 5:
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            } else if (currentTab == 6) {
                // Position 6 exists only when all five optional tabs are enabled, making seven
                // entries. Index 6 is then the final 我的 entry. This branch switches on the key
                // directly, with the same styles as the code table.
                String keyword = tabs.get(6).getKey();
                switch (keyword) {
                    case "周边":
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                    case "我的":
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
                        break;
                    case "特惠":
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_367FF5), 0);
                        mGroupView.setBackgroundColor(getResources().getColor(R.color.color_367FF5));
                        break;
                    case "种树":
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.native_shadow, null));
                        break;
                    case "视频":
                        StatusBarUtil.setDarkMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.color.black, null));
                        break;
                    case "资讯":
                        StatusBarUtil.setLightMode(this);
                        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                        mGroupView.setBackground(getResources().getDrawable(R.drawable.bg_corner_200, null));
                        break;
                }
            }
        } else {
            //首页
            if (currentTab == 0) {
                // With only two tabs the list is exactly 首页 and 我的, so positions are styled
                // without reading keys.
                StatusBarUtil.setDarkMode(this);  //状态栏
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
                mGroupView.setBackground(getResources().getDrawable(R.drawable.home_shadow, null));  // tab 背景
            }
            //我的
            else if (currentTab == 1) {
                //状态栏变色
                StatusBarUtil.setDarkMode(this);
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

                mGroupView.setBackground(getResources().getDrawable(R.drawable.my_shadow, null));
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a single tap hides the keyboard once rather than on
        // every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Closes the soft keyboard when the touch lands outside the focused EditText. The
            // event is still dispatched normally below.
            if (AndroidUtil.isTouchOutsideEditText(v, ev)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void initEventAndData() {
        // Runs the permission check first, then makes sure FragmentMain is attached, then checks
        // notifications before asking for a version check.
        checkPermission();
        resetMainFragment(false);

        boolean isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();

        // Without notification permission, the version check is not requested during this call.
        // The dialog's button opens this app's notification settings instead.
        if (!isOpened) {
            AndroidUtil.showConfirmDialog(mContext, "温馨提示", "检查更新需要开启通知栏权限\n请授权开启后进行更新", (DialogInterface dialog, int which) -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Both the app_package/app_uid extras and Settings.EXTRA_APP_PACKAGE are set, so
                // the settings screen can identify this app from either form.
                intent.putExtra("app_package", mContext.getPackageName());
                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                startActivity(intent);
                dialog.dismiss();
            }).show();
        } else {
            // The local version code is sent as a string. The presenter's answer arrives in
            // showVersion.
            mPresenter.loadVersion(AndroidUtil.getVersionCode(mContext) + "");
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return super.onCreateFragmentAnimator();
    }

    @Override
    protected boolean canSwipeBackEnable() {
        // Swipe-back is turned off so the main screen cannot be dismissed by a swipe.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra defaults to true, so a new intent without login_success also forces a full
        // fragment reload onto the current tab.
        if (intent != null && intent.getBooleanExtra("login_success", true))
            resetMainFragment(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started for result with request code 302 that returns RESULT_OK causes a
        // forced reload onto the current tab.
        if (resultCode == RESULT_OK && requestCode == 302) {
            resetMainFragment(true);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Left empty; the back key is handled in onKeyDown instead.
        return;
    }

    @Override
    protected int getLayout() {
        // The layout must provide both group_view for the binding and mainView as the fragment
        // container.
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bugly crash reporting starts before the tab list is built. The last argument false turns
        // off its debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Each optional tab is added only when its App value equals "0", in a fixed order between
        // 首页 and 我的. For example, if only getRealName and getCity return "0", the list is 首页, 资讯,
        // 周边, 我的. Tab 2 is then 周边, which updateTabBackground styles with code 0.
        tabs = new ArrayList<>();

        tabs.add(new CommonBean("首页", R.drawable.selector_home));
        if (App.getInstance().getRealName().equals("0"))
            tabs.add(new CommonBean("资讯", R.drawable.selector_new));

        if (App.getInstance().getWechat().equals("0"))
            tabs.add(new CommonBean("视频", R.drawable.selector_video));

        if (App.getInstance().getEmail().equals("0"))
            tabs.add(new CommonBean("特惠", R.drawable.selector_sale));

        if (App.getInstance().getCity().equals("0"))
            tabs.add(new CommonBean("周边", R.drawable.selector_native));

        if (App.getInstance().getProvince().equals("0"))
            tabs.add(new CommonBean("种树", R.drawable.tab5));

        tabs.add(new CommonBean("我的", R.drawable.tab3));
        tabReceiver = new MyReceiver();
        // The activity is assigned before registration, so no broadcast can reach a receiver
        // without a target.
        tabReceiver.activity = this;
        registerReceiver(tabReceiver, new IntentFilter("com.ixrirel.qbag.TAB"));
    }


    /**
     * 双击返回退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While more than one fragment is on the back stack, back pops one instead of counting
            // toward exit.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            } else {
                long currentTime = System.currentTimeMillis();
                // Example: a press at time t shows the toast and stores t. A press at t+2000
                // finishes the activity. A press at t+4000 shows the toast again and restarts the
                // window.
                if ((currentTime - lastBackPressTime) < 3000) {
                    finish();
                } else {
                    lastBackPressTime = currentTime;
                    Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass still receives every key event, including the back presses handled above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so the receiver never outlives the
        // activity.
        unregisterReceiver(tabReceiver);
    }
}
