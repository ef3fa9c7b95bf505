/*
 * Shows the user's bean balance, a daily check-in strip and a task list, and turns taps into
 * presenter requests whose answers all come back through onSuccess. initEventAndData wires the
 * collapsing header styling, the optional banner and the debounced click handlers once. onResume
 * calls loadData each time the screen comes back, which asks for the sign list and, when
 * getBankCard is "0", the task list. onSuccess dispatches on the result's type: Sign rebuilds the
 * check-in strip, a List binds tasks, "get_task_success" runs startTask, and
 * "complete_task_success" shows a reward screen and reloads. currentTask and pendingTaskId carry
 * the chosen task across these asynchronous callbacks and across the user leaving the app.
 */
package com.ixrirel.qbag.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.Sign;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Signed;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;
import com.ixrirel.qbag.ui.view.AppBarStateChangeListener;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ActMyGold extends BaseActivity<QbagPresenter> implements BianPeopleView {

    /**
     * Requested together when the exchange button is tapped; if the permission library reports any
     * of them denied, a dialog asks the user to enable camera, storage and location.
     */
    public static String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R.id.lay_my_gold)
    LinearLayout mLayMyGold;
    @BindView(R.id.lay_title)
    RelativeLayout mLayTitle;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.btn_exchange)
    TextView mBtnExchange;
    @BindView(R.id.tv_gold_num)
    TextView mTvGoldNum;
    @BindView(R.id.btn_rec)
    ImageView mBtnRec;
    @BindView(R.id.btn_sign_des)
    ImageView mBtnSignDes;
    /**
     * Not bound by annotation: renderSign assigns it from the check-in item it inflates, so it is
     * null until the first Sign result and afterwards refers to the latest item.
     */
    LinearLayout signButton;
    /**
     * The task last tapped in the list; loadTask's answer, the ad callbacks, the reward message
     * and onResume all read it, so it must be set before those answers arrive.
     */
    private Task currentTask;
    /**
     * Nonzero while a mini-program or browser task is out of the app and still has to be reported
     * complete; onResume resets it to 0 after reporting.
     */
    private int pendingTaskId;
    @BindView(R.id.view_task)
    ViewTaskList mViewTask;
    @BindView(R.id.banner_view)
    LinearLayout mBannerView;
    @BindView(R.id.btn_banner_close)
    ImageView mBtnBannerClose;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.collapseActionView)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btMordTask)
    TextView btMordTask;
    @BindView(R.id.llFr)
    FrameLayout llFr;
    @BindView(R.id.view_sign)
    LinearLayout mViewSign;

    /**
     * Error path from the presenter: only the message text is shown and errorCode is not used.
     */
    @Override
    public void showCode(int errorCode, String msg) {
        showMsg(msg);
    }

    /**
     * The remaining BianPeopleView callbacks have empty bodies, so these results have no effect on
     * this screen.
     */
    @Override
    public void showBianPeopleList(List<BianPeopleBean> peopleList) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> peopleList) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> peopleList) {

    }

    @Override
    public void showBindResult(int code, String type, String msg) {

    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {
    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseBean) {

    }


    /**
     * Every way of closing the screen, back button included, reports RESULT_OK to the caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_gold;
    }

    @Override
    protected void initEventAndData() {
        // Starts with the green status bar at alpha 0 to match the expanded header the screen
        // opens with.
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_text_green), 0);
        hideSoftInput();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Restyles toolbar, title, status bar and icons only on the EXPANDED and COLLAPSED states;
        // any other state keeps whichever styling was applied last.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                DebugLog.logDebug("STATE------" + state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_transparent));
                    mTvTitle.setTextColor(getResources().getColor(R.color.white));

                    StatusBarUtil.setDarkMode(ActMyGold.this);
                    StatusBarUtil.setColor(ActMyGold.this,
                            getResources().getColor(R.color.color_text_green), 0);
                    // White icon variants are used over the green expanded header; the collapsed
                    // branch swaps in dark variants for the white toolbar.
                    mBtnBack.setImageDrawable(getResources().getDrawable(R.mipmap.back_white, null));
                    mBtnRec.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sign_rec, null));
                    mBtnSignDes.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sign_des, null));


                } else if (state == State.COLLAPSED) {
                    //折叠状态

                    mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvTitle.setTextColor(getResources().getColor(R.color.black));

                    // Light mode gives dark status-bar icons, which stay readable on the white
                    // collapsed status bar.
                    StatusBarUtil.setLightMode(ActMyGold.this);
                    mBtnBack.setImageDrawable(getResources().getDrawable(R.mipmap.back, null));

                    StatusBarUtil.setColor(ActMyGold.this,
                            getResources().getColor(R.color.white), 0);
                    mBtnRec.setImageDrawable(getResources().getDrawable(R.mipmap.sign_rec, null));
                    mBtnSignDes.setImageDrawable(getResources().getDrawable(R.mipmap.sign_desc, null));
                }

            }
        });

        // The banner and its close button are shown only when getNickname returns "0"; otherwise
        // both are removed from layout with GONE.
        if (App.getInstance().getNickname().equals("0")) {
            AdSdkManager.getInstance().showBanner(mBannerView);
            mBannerView.setVisibility(View.VISIBLE);
            mBtnBannerClose.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
            mBtnBannerClose.setVisibility(View.GONE);
        }

        // The scanner is started in the same click right after the permission request, so it does
        // not wait for the onGranted or onDenied callbacks; request code 301 tags the scan.
        ClickHelper.setOnDebouncedClick(mBtnExchange, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndPermission
                        .with(mContext)
                        .permission(permissions)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> grantedPermissions) {

                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> deniedPermissions) {
                                ScanPermissionHelper.showPermissionDialog(mContext, "请打开相机、存储、定位权限");
                            }
                        })
                        .start();

                new ScanPermissionHelper(mContext).startScan(mContext, 301, "扫码出袋");
            }
        });
        ClickHelper.setOnDebouncedClick(mBtnRec, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActExchangeList.class));
            }
        });
        ClickHelper.setOnDebouncedClick(mBtnBack, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Hides only the banner container; the close button itself stays visible.
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mBannerView.setVisibility(View.GONE);
            }
        });

        ClickHelper.setOnDebouncedClick(mBtnSignDes, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Title and message are HTML: the leading breaks add space above the title, and
                // the message lists the ways to earn beans and the exchange rate of 100 beans per
                // bag with at most 5 bags a day.
                String title = "<br>" + "<br>" + "<b>" + "活动规则" + "</b>";

                String msg = "<b>一. 环保豆获取方式：</b><br>" +
                        "用户可观看视频获得环保豆<br>" +
                        "用户可阅读小说获得环保豆<br>" +
                        "用户可签到获得环保豆<br>" +
                        "<b><br><br>二. 兑换规则：</b><br>" +
                        "<font color='#00B460'>100</font>环保豆 = <font color='#00B460'>1</font>只环保袋<br>" +
                        "用户每天最多可领取<font color='#00B460'>5</font>只环保袋<br>";

                // Both button listeners are empty, so either button just dismisses the dialog.
                AndroidUtil.showDialog(mContext, title, msg, "<font color=#1C212E><b>确定</b></font>", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, true).show();
            }
        });


        ClickHelper.setOnDebouncedClick(btMordTask, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Request code 444 is not handled in onActivityResult; the list is refreshed by
                // onResume when this screen comes back.
                startActivityForResult(new Intent(mContext, ActMoreTask.class), 444);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No request code is acted on here; results from the task screens (444, 551) are picked up
        // by the reload in onResume.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so balance, check-in strip and tasks are current after
        // returning from exchange history, more tasks, a video or an external app.
        loadData(true);

        // a task opened outside the app is completed once the user returns
        if (pendingTaskId != 0) {
            // The id comes from currentTask; pendingTaskId is cleared right after so the
            // completion is sent only once per launch.
            mPresenter.completeTask("" + currentTask.getId());
            pendingTaskId = 0;
        }
    }

    /**
     * showLoading is false for the silent refresh after a completed task. Old task rows are
     * removed before the request so the new list does not stack on the previous one; when
     * getBankCard is not "0" no task list is requested and the area stays empty.
     */
    private void loadData(boolean showLoading) {
        if (showLoading)
            showLoading();
        mViewTask.removeAllViews();
        mPresenter.loadSignList();
        if (App.getInstance().getBankCard().equals("0")) {
            mPresenter.loadTaskList("0");
        }

    }

    @SuppressLint("SetTextI18n")
    private void renderSign(Sign sign) {
        // Each render inflates a fresh check-in item and replaces the old one, so repeated Sign
        // results do not add extra strips.
        mViewSign.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.item_sign, null, false);
        mViewSign.addView(view);

        signButton = view.findViewById(R.id.btn_sign);
        TextView tvHasSign = view.findViewById(R.id.tv_has_sign);
        TextView tvSignText = view.findViewById(R.id.tv_sign_text);

        // Disabled before the null check, so a null Sign leaves a blank, untappable item.
        signButton.setEnabled(false);
        if (sign == null) return;

        boolean isSign = sign.isSign();
        int keep = sign.getKeep();
        tvHasSign.setText(Html.fromHtml("已连续签到 <font color='#00B460'>" + keep + "</font> 天"));

        // The balance shown in the header comes from the Sign result, so it changes only when the
        // sign list is reloaded.
        mTvGoldNum.setText(sign.getGoldCoin() + "");

        List<Sign.Config> signConfig = sign.getConfig();
        int signCount = signConfig.size();

        // When today is not signed yet, today's slot is counted as position keep+1. Example: keep
        // 2, not signed gives keep 3, so slots 1 to 3 are lit and slot 3 is marked today with the
        // gift icon; keep 3 already signed lights the same slots but slot 3 gets ic_sign_ok_web.
        if (!isSign) keep += 1;
        for (int i = 0; i < signCount; i++) {
            Sign.Config config = signConfig.get(i);

            int signDay = config.getWhichDay();
            // Views are found by tags built from whichDay: the day number, then with one and two
            // zeros appended, e.g. day 3 uses "3", "30" and "300". A config whose tvSign tag is
            // not in the layout is skipped.
            TextView tvSign = view.findViewWithTag(signDay + "");
            TextView tvSignDate = view.findViewWithTag(signDay + "0");
            TextView tvTag = view.findViewWithTag(signDay + "00");

            if (tvSign != null) {
                // Highlighting depends on the list index i+1 compared with keep, not on whichDay.
                if (keep >= i + 1) {
                    // The last slot (only when there is more than one) puts the gift icon on the
                    // left of its tag view instead of a check mark above its text.
                    if (i + 1 == signCount && i > 0) {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sign_gift, 0, 0, 0);
                    } else {
                        tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_sign_ok, 0, 0);
                    }
                    tvSignDate.setTextColor(getResources().getColor(R.color.color_text_dark));
                    tvSign.setTextColor(getResources().getColor(R.color.color_text_dark));

                    // The slot whose position equals keep is today: it is labelled and selected,
                    // and gets the filled background only if the user has not signed yet.
                    if (keep == i + 1) {
                        tvSignDate.setText("今天");
                        ((LinearLayout) tvSign.getParent()).setSelected(true);
                        config.getGoldCoin();
                        if (!isSign) {
                            ((LinearLayout) tvSign.getParent()).setBackground(getResources().getDrawable(R.drawable.bg_toady_sign));
                            tvSignDate.setTextColor(getResources().getColor(R.color.white));
                            tvSign.setTextColor(getResources().getColor(R.color.white));
                            tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_sign_gift, 0, 0);
                        } else {
                            tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_sign_ok_web, 0, 0);
                        }
                    }
                } else {
                    // Slots beyond keep are greyed out, unselected and show the gift icon as the
                    // reward still to come.
                    if (i + 1 == signCount && i > 0) {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sign_gift, 0, 0, 0);
                    } else {
                        tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_sign_gift, 0, 0);
                    }
                    tvSignDate.setTextColor(getResources().getColor(R.color.color_text_divider));
                    tvSign.setTextColor(getResources().getColor(R.color.color_text_light_gray));
                    ((LinearLayout) tvSign.getParent()).setSelected(false);
                }
                // Each slot's label is the bean amount its config awards.
                tvSign.setText(config.getGoldCoin() + "环保豆");
            }
        }

        // The button is tappable only while today's check-in is outstanding; once signed it is
        // disabled and relabelled.
        if (!isSign) {
            signButton.setEnabled(true);
        } else {
            signButton.setEnabled(false);
            tvSignText.setText("已签到");
        }

        // Re-attached on every render. When getBankCard is "0" a reward video must be closed
        // ("adClose") before loadUserSign is sent; "error" shows a message and any other event is
        // ignored. Otherwise the check-in is sent directly.
        ClickHelper.setOnDebouncedClick(signButton, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (App.getInstance().getBankCard().equals("0")) {
                    TTAdManager ttAdManager = new TTAdManager(mContext, true);
                    ttAdManager.loadRewardVideoAd("YOUR_REWARD_VIDEO_AD_ID", 1, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            switch (data) {
                                case "adClose":
                                    mPresenter.loadUserSign();
                                    break;
                                case "error":
                                    showError("视频加载失败，请稍后重试！");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    mPresenter.loadUserSign();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        // A Signed result shows the reward dialog, then reloads the sign list so the strip and
        // balance reflect the new check-in.
        if (result instanceof Signed) {
            Signed result2 = (Signed) result;
            String title = "签到成功！获得<font color='#00B460'>+" + result2.getGoldCoin() + "</font>环保豆";
            String msg = "已连续签到" + result2.getKeepDays() + "天，连续签得更多";
            AndroidUtil.showSimpleDialog(mContext, title, msg).show();
            mPresenter.loadSignList();
        } else if (result instanceof Sign) {
            renderSign((Sign) result);
        } else if (result instanceof List) {
            List<Task> taskList = (List<Task>) result;
            mViewTask.bindTasks(taskList, new ViewTaskList.TaskClickListener() {
                @Override
                public void onTaskClick(Task task) {
                    if (task == null) {
                        showError("网络繁忙，请稍后重试！");
                        return;
                    }
                    // currentTask is updated on every tap, but only tasks whose status is "1" send
                    // loadTask; taps on any other status do nothing further.
                    currentTask = task;
                    int taskType = task.getType();

                    if (task.getStatus().equals("1")) {
                        mPresenter.loadTask("" + task.getId());
                    }
                }
            });
        } else if (result instanceof String) {
            // "get_task_success" answers loadTask and launches the task; "complete_task_success"
            // answers completeTask, shows currentTask's bean amount on a reward screen, and
            // refreshes without the loading indicator.
            if (result.toString().equals("get_task_success")) {
                startTask();
            } else if (result.toString().equals("complete_task_success")) {
                Intent intent = new Intent(mContext, ActFinishedPlayVideoDialog.class);
                intent.putExtra("msg", "" + currentTask.getGoldCoin());
                startActivity(intent);

                loadData(false);
            }
        } else if (result instanceof SignTask) {
            SignTask task = (SignTask) result;
            if (task != null) {
                // The sign task's click opens another instance of this screen with request code
                // 444.
                mViewTask.bindSignTask(task, new ViewTaskList.TaskClickListener() {
                    @Override
                    public void onTaskClick(Task t) {
                        startActivityForResult(new Intent(mContext, ActMyGold.class), 444);
                    }
                });
            }
        }
    }

    /**
     * Chooses how to run currentTask: the two name matches (full-screen video and reward video)
     * play an ad and send completeTask on "adClose"; otherwise type 6 opens a mini-program, type 7
     * a web page, and anything else ActFullScreenDrawVideo. Names are checked before types, so a
     * type 6 or 7 task with one of those names takes the ad path.
     */
    private void startTask() {
        if (currentTask == null) {
            showError("网络繁忙，请稍后重试！");
            return;
        }
        if (currentTask.getName().equals("全屏视频")) {
            TTAdManager ttAdManager = new TTAdManager(mContext, true);
            ttAdManager.loadFullScreenVideoAd("YOUR_FULL_SCREEN_VIDEO_AD_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data) {
                        case "adClose":
                            mPresenter.completeTask("" + currentTask.getId());
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                        default:
                            break;
                    }
                }
            });

        } else if (currentTask.getName().equals("激励视频")) {
            TTAdManager ttAdManager = new TTAdManager(mContext, true);
            ttAdManager.loadRewardVideoAd("YOUR_REWARD_VIDEO_AD_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data) {
                        case "adClose":
                            mPresenter.completeTask("" + currentTask.getId());
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (currentTask.getType() == 6) {

            // Loading is shown and cancelled around a synchronous launch call. With a null param
            // nothing is launched and pendingTaskId is left unchanged, so no completion is sent on
            // return.
            showLoading();

            if (currentTask.getParam() != null) {
                Task.ParamBean param = currentTask.getParam();
                WxMiniProgramHelper.getInstance(mContext).launchMiniProgram("YOUR_WX_APP_ID", param.getOriginal_id(), param.getPath());
                // Completion is deferred: onResume reports it when the user comes back from the
                // mini-program.
                pendingTaskId = currentTask.getId();
            }
            cancelLoading();
        } else if (currentTask.getType() == 7) {
            //网页
            showLoading();

            if (currentTask.getParam() != null) {
                Task.ParamBean param = currentTask.getParam();
                AndroidUtil.openInBrowser(mContext, param.getUrl());
                // As with the mini-program, completion is sent from onResume after the user
                // returns from the browser.
                pendingTaskId = currentTask.getId();
            }
            cancelLoading();
        } else {
            Intent intent = new Intent(mContext, ActFullScreenDrawVideo.class);
            // The whole Task object is passed as an extra, so Task must be a Serializable or
            // Parcelable type; request code 551 is not handled in onActivityResult.
            intent.putExtra("task", currentTask);
            startActivityForResult(intent, 551);
        }
    }
}
