/*
 * Drives a home screen that shows the user's level progress, a task list, a sign-in task, a
 * scrolling congratulation marquee and optional banners, all refreshed through a presenter whose
 * replies come back through onSuccess, showCode or showError. Each query fires three presenter
 * loads, and onSuccess tells the replies apart by runtime type (an index bean, a task list, a
 * status string or a sign task) and updates the matching views. Tapping a task stores it in
 * currentTask and asks the presenter to claim it; a "get_task_success" reply then runs
 * startTaskAd, and a "complete_task_success" reply shows the reward and reloads. Screens started
 * with request code 444 or 301 trigger a reload when they return RESULT_OK, and the scan button
 * sets a flag so the next onResume reloads too.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.activity.ActFinishedPlayVideoDialog;
import com.ixrirel.qbag.ui.activity.ActGoldLackDialog;
import com.ixrirel.qbag.ui.activity.ActHonor;
import com.ixrirel.qbag.ui.activity.ActMoreTask;
import com.ixrirel.qbag.ui.activity.ActMyGold;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;
import com.ixrirel.qbag.ui.view.AppBarStateChangeListener;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.view.xmarqueeview.MarqueeAdapter;
import com.view.xmarqueeview.XMarqueeView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.Greeting;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Only the shared success, code and error callbacks do work here; the BianPeopleView-specific
 * callbacks at the end have empty bodies.
 */
public class FragmentIndex extends BaseFragment<QbagPresenter> implements BianPeopleView{
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Filled once by initMarquee with generated HTML lines; later queries do not rebuild it.
     */
    @BindView(R.id.tv_random_phone_num)
    XMarqueeView mTvRandowmPhoneNum;

    @BindView(R.id.tv_day_model)
    TextView mTvDayModel;

    @BindView(R.id.btn_qbag)
    ImageView mBtnQbag;

    /**
     * Its alpha follows the app bar: 0 when expanded, 255 when collapsed, and scaled by scroll
     * offset in between.
     */
    @BindView(R.id.btn_qbag_samll)
    ImageView mBtnQbagSamll;

    /**
     * Holds both the task rows and the sign-task row; query empties it before each round of loads.
     */
    @BindView(R.id.view_task)
    ViewTaskList mViewTask;

    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;

    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_progress_string)
    TextView mTvProgressString;

    @BindView(R.id.tv_next_level_name)
    TextView mTvNextLevelName;

    @BindView(R.id.btn_task_more)
    TextView mBtnTaskMore;

    @BindView(R.id.tv_horn_name)
    TextView mTvHornName;

    @BindView(R.id.lay_progress)
    LinearLayout mLayProgress;

    @BindView(R.id.iv_level)
    ImageView mIvLevel;

    /**
     * Shown only when both the real-name and wechat flags from App equal "0"; decided once in
     * lazyLoad.
     */
    @BindView(R.id.ll_shop)
    LinearLayout llShop;


    /**
     * Container the ad SDK fills with a banner; once set to GONE by the close button, hideBanner
     * stops filling it.
     */
    @BindView(R.id.mBannerView)
    LinearLayout mBannerView;

    @BindView(R.id.btn_banner_close)
    ImageView mBtnBannerClose;

    @BindView(R.id.btn_self_ad_up)
    ImageView mBtnSelfUpAdBanner;

    @BindView(R.id.btn_self_ad_under)
    ImageView mBtnSelfUnderAdBanner;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;

    /**
     * Stays null until lazyLoad runs initAppBarListener, which is how setUserVisibleHint knows the
     * views are ready; kept as a field so it can be removed and added again.
     */
    private AppBarStateChangeListener appBarListener;
    /**
     * Last task the user tapped; startTaskAd and the "complete_task_success" branch both read it,
     * so it must be set before the presenter replies.
     */
    private Task currentTask;
    private SignTask currentSignTask;
    /**
     * Set by the scan button so the next onResume reloads; cleared whenever query(boolean) runs,
     * so one scan tap causes at most one resume reload.
     */
    private boolean refreshOnResume;

    /**
     * Picks the ad flow by task name: the two video names load a full-screen or a reward ad, and
     * every other task opens a separate video screen. In both ad flows only "adClose" reports
     * completion and "error" shows a message; any other callback string is ignored.
     */
    private void startTaskAd() {
        if (currentTask == null) {
            postErrorMessage("网络繁忙，请稍后重试！");
            return;
        }
        //视频
        if (currentTask.getName().equals("全屏视频")) {
            new TTAdManager(mContext,true).loadFullScreenVideoAd("YOUR_FULLSCREEN_VIDEO_AD_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data) {
                        case "adClose":
                            // Completion is reported only after the ad is closed; the presenter's
                            // reply returns as "complete_task_success" in onSuccess.
                            presenter.completeTask(currentTask.getId() + "");
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                    }
                }
            });
        } else if (currentTask.getName().equals("激励视频")) {
            new TTAdManager(mContext,true).loadRewardVideoAd("YOUR_REWARD_VIDEO_AD_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data) {
                        case "adClose":
                            presenter.completeTask(currentTask.getId() + "");
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                    }
                }
            });
        } else {
            //其它任务
            Intent in = new Intent(mContext, ActFullScreenDrawVideo.class);
            in.putExtra("task", currentTask);
            // Code 444 is shared with the other child screens, so onActivityResult reloads the
            // page when this one returns RESULT_OK.
            startActivityForResult(in, 444);
        }
    }

    /**
     * 刷新数据
     */
    private void query(boolean isLoading){
        // Clears the resume flag first, so a pending scan refresh is not repeated on the next
        // onResume, then reloads with no loading dialog and with the banner step included.
        refreshOnResume = false;
        query(false, true);
    }

    private void query(boolean isLoading, boolean isLoadBanner) {
        // Empties the task container so rows bound in the previous round are not left behind when
        // the new task list and sign task arrive.
        mViewTask.removeAllViews();
        mTvDayModel.setText(Greeting.getGreeting());
        if (isLoading) {
            showDefaultLoading();
        }
        // The three requests run independently and their replies can reach onSuccess in any order;
        // each is recognised there by its type.
        presenter.loadIndex();
        presenter.loadTaskList("0");
        presenter.loadSignTask();
        if (isLoadBanner) {
            // Banner area is used only when the mobile value is "0"; otherwise both the ad
            // container and its wrapper are hidden.
            if (App.getInstance().getMobile().equals("0")) {
                rlBanner.setVisibility(View.VISIBLE);
                //banner广告
                hideBanner();
            } else {
                mBannerView.setVisibility(View.GONE);
                rlBanner.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Maps the app bar state to toolbar, status bar and text colors, and fades the small button in
     * as the bar collapses.
     */
    private void initAppBarListener() {
        Resources res = getResources();
        appBarListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mBtnQbagSamll.setImageAlpha(0);
                    mToolbar.setBackgroundColor(res.getColor(R.color.color_00B460));
                    StatusBarUtil.setDarkMode(mActivity);
                    StatusBarUtil.setColor(mActivity, res.getColor(R.color.color_00B460), 0);
                    mTvDayModel.setTextColor(res.getColor(R.color.white));
                    mTvHornName.setTextColor(res.getColor(R.color.brandGreenBright));

                } else if (State.COLLAPSED == state) {
                    //折叠状态
                    mBtnQbagSamll.setImageAlpha(255);
                    mToolbar.setBackgroundColor(res.getColor(R.color.white));
                    StatusBarUtil.setLightMode(mActivity);
                    StatusBarUtil.setColor(mActivity, res.getColor(R.color.white), 0);
                    mTvDayModel.setTextColor(res.getColor(R.color.black));
                    mTvHornName.setTextColor(res.getColor(R.color.brandGreen));
                } else {
                    //中间状态
                    int totalScrollRange = appBarLayout.getTotalScrollRange() == 0 ? 1 : appBarLayout.getTotalScrollRange();
                    // The factors of 10 cancel out, giving |offset| * 255 / range; for a range of
                    // 300 and an offset of -150 this is 382500 / 3000 = 127.
                    int alpha = (Math.abs(verticalOffset) * 255 * 10) / (totalScrollRange * 10);
                    mBtnQbagSamll.setImageAlpha(alpha);
                    DebugLog.logDebug("alphaalphaalpha:" + alpha);
                }
            }
        };
        // Added here once; setUserVisibleHint later removes and re-adds the same instance as the
        // page is hidden and shown.
        mAppBarLayout.addOnOffsetChangedListener(appBarListener);
    }

    /**
     * Returns early when the ad container is GONE, which is the case after the close button is
     * used; otherwise asks AdSdkManager to show a banner in it.
     */
    private void hideBanner() {
        if (mBannerView.getVisibility() == View.GONE) {
            return;
        }

        AdSdkManager.getInstance().showBanner(mBannerView);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_index_v3;
    }

    @Override
    protected void initView() {
        // Dependency injection for this fragment happens here, while the rest of the setup waits
        // for lazyLoad.
        createComponent().inject(this);
    }

    /**
     * 文字轮播
     */
    private void initMarquee() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("<font color='#A5DC86'>恭喜</font>&nbsp;&nbsp;<font color=#ffffff>袋尚达人" + MiscUtil.randomDigits(4) + "</font>&nbsp;&nbsp;<font color=#A5DC86>获得了</font>&nbsp;&nbsp;<font color=#ffffff>" + randomHonorTitle() + "称号</font>");
        }

        mTvRandowmPhoneNum.setAdapter(new MarqueeAdapter(list, mContext));
    }

    private void loadXcxBanner(IndexBean.XCX xcx, boolean isUp) {
        // isUp selects the upper or the lower banner image; both get the same rounded-image load
        // with radius 8.
        ImageView xcxView = isUp ? mBtnSelfUpAdBanner : mBtnSelfUnderAdBanner;
        ImageLoader.loadRoundedImageWithPlaceholder(getContext(), xcx.getBannerUrl(), xcxView, 8);
        // Set again on every index load, so the click always launches the mini program from the
        // most recent bean.
        ClickHelper.setOnDebouncedClick(xcxView, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                WxMiniProgramHelper.getInstance(getContext()).launchMiniProgramBean(xcx);
            }
        });
    }


    @Override
    protected void lazyLoad() {
        initMarquee();
        new TTAdManager(getContext(),false);

        // Only pull-to-refresh is used; the page has no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                query(false);
            }
        });
        if (App.getInstance().getRealName().equals("0")&&App.getInstance().getWechat().equals("0")){
            llShop.setVisibility(View.VISIBLE);
        }else{
            llShop.setVisibility(View.GONE);
        }


        ClickHelper.setOnDebouncedClick(mBtnQbag, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                refreshOnResume = true;
                // Scanning uses request code 301; refreshOnResume is set as well, so the page
                // reloads on return even when no RESULT_OK arrives.
                new ScanPermissionHelper(mContext).startScan((Activity) mContext, 301, "扫码出袋");
            }
        });
        ClickHelper.setOnDebouncedClick(mBtnQbagSamll, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Delegates to the large button, so both buttons share its scan flow.
                mBtnQbag.performClick();
            }
        });
        ClickHelper.setOnDebouncedClick(mTvLevelName, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActHonor.class));
            }
        });

        ClickHelper.setOnDebouncedClick(mLayProgress, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Tapping the progress area behaves like tapping the level name and opens the
                // honor screen.
                mTvLevelName.performClick();
            }
        });

        ClickHelper.setOnDebouncedClick(mBtnTaskMore, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivityForResult(new Intent(mContext, ActMoreTask.class), 444);
            }
        });
        //Banner
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Hides the banner, its close button, the test image and the wrapper. Later
                // queries may show the wrapper again, but hideBanner no longer fills the hidden
                // container.
                mBannerView.setVisibility(View.GONE);
                mBtnBannerClose.setVisibility(View.GONE);
                ivTest.setVisibility(View.GONE);
                rlBanner.setVisibility(View.GONE);
            }
        });
        // The six product images differ only in the product id; each opens a mall page with the
        // current shop token appended.
        ClickHelper.setOnDebouncedClick(iv1, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=58&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        ClickHelper.setOnDebouncedClick(iv2, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=61&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        ClickHelper.setOnDebouncedClick(iv3, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=18&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        ClickHelper.setOnDebouncedClick(iv4, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=17&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        ClickHelper.setOnDebouncedClick(iv5, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=39&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        ClickHelper.setOnDebouncedClick(iv6, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                AndroidUtil.openUrl(mContext, "http://mall.example/pages/goods_details/index?id=14&token=" + App.getInstance().getShopInfo().getToken());
            }
        });
        initAppBarListener();
        query(false);
    }

    @Override
    public void showCode(int code, String msg) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (code == 402) {
            //袋币不足
            startActivityForResult(new Intent(mContext, ActGoldLackDialog.class), 444);
        } else {
            postErrorMessage(msg);
        }
        cancelLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // Reloads only when a child screen reports RESULT_OK under one of the two codes this
            // fragment uses; other results are ignored.
            if (requestCode == 444 || requestCode == 301) {
                query(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            args.getInt("arg_from");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // True only after a scan tap, and query clears it, so leaving and returning without
        // scanning does not reload.
        if (refreshOnResume) {
            query(false);
        }
    }

    @Override
    public void onSuccess(Object data) {

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }

        if (data instanceof IndexBean) {
            IndexBean bean = (IndexBean) data;

            //称号
            IndexBean.CurLevel currentLevel = bean.getCurLevel();
            if (currentLevel != null) {
                mTvLevelName.setText(currentLevel.getName());
                mTvHornName.setText(currentLevel.getName() + "保卫地球");
                ImageLoader.loadImage(mContext, currentLevel.getImg(), mIvLevel);
            }

            //下一个称号

            StringBuffer sb = new StringBuffer();

            int currentBagNum = bean.getCurBag();
            int differBagNum = bean.getDifferBag();
            // Total bags for the next level, e.g. 30 collected plus 70 still needed gives 100.
            int sumBagNum = differBagNum + currentBagNum;

            sb.append("再领");
            sb.append(differBagNum);
            sb.append("个袋子");

            IndexBean.CurLevel nextLevel = bean.getNextLevel();
            // The next title is appended only when one exists, in bold green, so the text reads
            // "再领N个袋子" alone at the top level.
            if (nextLevel != null) {
                sb.append("获");
                sb.append("<font color=#00B460><b>");
                sb.append(nextLevel.getName());
                sb.append("</b></font>");
                sb.append("称号");
            }


            // A zero total would divide by zero, so the bar falls back to 0.
            if (sumBagNum > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Multiplying before dividing keeps integer precision: 3 of 7 gives 300 / 7 =
                    // 42, not 0. The animated overload needs API 24 or later.
                    mProgressBar.setProgress(currentBagNum * 100 / sumBagNum, true);
                } else {
                    mProgressBar.setProgress(currentBagNum * 100 / sumBagNum);
                }
            } else {
                mProgressBar.setProgress(0);
            }

            // Rendered as HTML so the collected count shows bold green, e.g. "(30/100)".
            mTvProgressString.setText(Html.fromHtml("(<font color=#00B460><b>" + currentBagNum + "</b></font>/" + sumBagNum + ")"));
            mTvNextLevelName.setText(Html.fromHtml(sb.toString()));

            //小程序
            IndexBean.XCX upXcx = bean.getUpXcx();
            if (upXcx != null) {
                loadXcxBanner(upXcx, true);
            }

            IndexBean.XCX underXcx = bean.getUnderXcx();
            if (underXcx != null) {
                loadXcxBanner(underXcx, false);
            }

        } else if (data instanceof List) {

            //任务列表
            mViewTask.bindTasks((List<Task>) data, new ViewTaskList.TaskClickListener() {
                @Override
                public void onTaskClick(Task task) {
                    currentTask = task;
                    if (task == null){
                        postErrorMessage("网络繁忙，请稍后重试！");
                        return;
                    }
                    task.getType();
                    if (task.getStatus().equals("1")) {
                        presenter.loadTask(task.getId() + "");
                    }
                }
            });
        } else if (data instanceof String) {
            // Claiming a task starts its ad or video flow; completing one shows the reward dialog
            // with currentTask's gold coins and reloads the page.
            if (data.toString().equals("get_task_success")) {
                startTaskAd();
            } else if (data.toString().equals("complete_task_success")) {
                Intent in = new Intent(mContext, ActFinishedPlayVideoDialog.class);
                in.putExtra("msg", currentTask.getGoldCoin() + "");
                startActivity(in);
                query(false);
            }
        } else if (data instanceof SignTask) {
            // The sign task is bound into the same container as the task list; its click opens the
            // gold screen under code 444, so a successful return reloads.
            SignTask task = (SignTask) data;
            this.currentSignTask = task;
            if (task != null) {
                mViewTask.bindSignTask(task, new ViewTaskList.TaskClickListener() {
                    @Override
                    public void onTaskClick(Task task) {
                        startActivityForResult(new Intent(mContext, ActMyGold.class), 444);
                    }
                });
            }
        }
    }

    /**
     * 随机生成称号
     */
    public String randomHonorTitle() {
        Random random = new Random();
        String honorTitleArr[] = new String[]{"环保新星", "环保达人", "低碳战士", "环保勇士", "生态骑士", "自然卫士", "生态守卫", "环保大使"};

        return honorTitleArr[random.nextInt(honorTitleArr.length)];
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (appBarListener != null) {
            if (isVisibleToUser) {
                query(false, false);
                mAppBarLayout.addOnOffsetChangedListener(appBarListener);
            } else {
                mAppBarLayout.removeOnOffsetChangedListener(appBarListener);
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * These interface callbacks have empty bodies, so any such result that reaches this fragment
     * is dropped.
     */
    @Override
    public void showWxPayBean(WxPayBean bean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> results) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> results) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> results) {

    }

    @Override
    public void showBindResult(int state, String msg, String name) {

    }
}
