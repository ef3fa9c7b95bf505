/*
 * Drives a home screen that pulls several independent data sets through QbagPresenter and renders
 * each one as its result arrives: an image carousel, a two-row horizontal grid of service entries,
 * a block of one to four tiles, a product grid and a task list. query() fires every request.
 * Results come back through the BianPeopleView callbacks and through onSuccess, which dispatches
 * on the runtime type of the result object. A task tap asks the presenter for the task, and the
 * "get_task_success" result runs the task's action. Finishing it calls completeTask, and
 * "complete_task_success" shows a reward dialog and queries again. Entries open a mini program, a
 * URL, an activity or another installed app, depending on their type code.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ActMain;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.ShopBean;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.activity.ActFinishedPlayVideoDialog;
import com.ixrirel.qbag.ui.activity.ActGoldLackDialog;
import com.ixrirel.qbag.ui.activity.ActHonor;
import com.ixrirel.qbag.ui.activity.ActHuanCard;
import com.ixrirel.qbag.ui.activity.ActMoreTask;
import com.ixrirel.qbag.ui.activity.ActMyGold;
import com.ixrirel.qbag.ui.activity.ActPub;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;
import com.ixrirel.qbag.ui.view.AppBarStateChangeListener;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.ixrirel.qbag.ui.view.typeRecyclerview.TypeRecyclerViewHelper;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.Greeting;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.SettingStore;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Visibility of several sections depends on string flags read from App, each compared with "0",
 * both when views are set up in lazyLoad and when requests are chosen in query.
 */
public class FragmentIndex2 extends BaseFragment<QbagPresenter> implements BianPeopleView {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_qbag)
    ImageView mBtnQbag;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.taskList)
    ViewTaskList mViewTask;
    @BindView(R.id.btn_more)
    TextView mBtnTaskMore;
    @BindView(R.id.banner_view)
    LinearLayout mBannerView;
    @BindView((R.id.btn_banner_close))
    ImageView mBtnBannerClose;
    @BindView(R.id.xbanner)
    XBanner xBanner;
    @BindView(R.id.rllList)
    LinearLayout rllList;
    @BindView(R.id.rlvType)
    RecyclerView rlvType;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_te)
    LinearLayout llTe;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.rrl_home_te1)
    View homeTe1;
    @BindView(R.id.rrl_home_te2)
    View homeTe2;
    @BindView(R.id.rrl_home_te3)
    View homeTe3;
    @BindView(R.id.rrl_home_te4)
    View homeTe4;
    @BindView(R.id.type1_iv)
    ImageView type1_iv;
    @BindView(R.id.type2_iv)
    ImageView type2_iv;
    @BindView(R.id.type2_iv2)
    ImageView type2_iv2;
    @BindView(R.id.type3_iv1)
    ImageView type3_iv1;
    @BindView(R.id.type3_iv2)
    ImageView type3_iv2;
    @BindView(R.id.type3_iv3)
    ImageView type3_iv3;
    @BindView(R.id.type4_iv1)
    ImageView type4_iv1;
    @BindView(R.id.type4_iv2)
    ImageView type4_iv2;
    @BindView(R.id.type4_iv3)
    ImageView type4_iv3;
    @BindView(R.id.type4_iv4)
    ImageView type4_iv4;
    @BindView(R.id.childline)
    View childline;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.ivTou)
    ImageView ivTou;
    @BindView(R.id.tv_huan_type)
    TextView tvHuanType;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    /**
     * Largest horizontal scroll range rlvType has reported so far. The indicator math divides by
     * this value, so that the track length stays stable while item widths are still being
     * measured.
     */
    int maxScrollRange;

    /**
     * Runtime permissions requested through AndPermission when the scan button is tapped: camera,
     * storage and location.
     */
    public static String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set by the scan button so that the next onResume reloads everything; cleared by the
     * one-argument query.
     */
    private boolean needRefresh;
    /**
     * Paging request for the hot-shop list; query always rebuilds it as Pager(1, 10), so only the
     * first page is ever requested.
     */
    private Pager pager;
    /**
     * Created once in lazyLoad with an empty list, then refilled by onSuccess when a ShopBean
     * arrives.
     */
    private ShopAdapter shopAdapter;
    @BindView(R.id.rlvShop)
    RecyclerView rlvShop;

    @Override
    public void showBindResult(int i, String msg, String mobile) {

    }

    /**
     * Fills the XBanner carousel. An empty list hides it. Page indicator dots are shown only when
     * there is more than one page, so a single card has no dots.
     */
    @Override
    public void showPeopleAdded(List<BianPeopleBean> tops) {
        if (tops.size() == 0) {
            xBanner.setVisibility(View.GONE);
        } else {
            xBanner.setVisibility(View.VISIBLE);
            if (tops.size() == 1) {
                xBanner.setPointsIsVisible(false);
            } else {
                xBanner.setPointsIsVisible(true);
            }

            xBanner.setBannerData(R.layout.xbanner_card_text, tops);
            // The loader and click callbacks capture tops and index it by position, so the list
            // passed here must stay in step with the data handed to setBannerData.
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_card_image);
                    ImageLoader.loadImageWithPlaceholder(getContext(), tops.get(position).getIcon(), imageView);
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Same type dispatch as handleItemClick: 1 launches a WeChat mini program, 2
                    // opens the URL, 3 opens ActHuanCard, 4 starts or installs another app.
                    BianPeopleBean bean = tops.get(position);
                    int type = bean.getType();
                    //1小程序，2浏览器，3换卡，4app
                    switch (type) {
                        case 1:
                            WxMiniProgramHelper.getInstance(getContext()).launchMiniProgram(bean.getAppid(), bean.getOriginalId(), bean.getPath());
                            break;
                        case 2:
                            AndroidUtil.openUrl(mContext, bean.getUrl());
                            break;
                        case 3:
                            startActivity(new Intent(mContext, ActHuanCard.class));
                            break;
                        case 4:
                            PackageManager packageManager = mContext.getPackageManager();
                            // For type 4, getOriginalId is used as the Android package name of the
                            // target app.
                            if (isAppInstalled(bean.getOriginalId())) {
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                // An empty path means the app's default launcher activity is
                                // started. Otherwise the path is used as the fully qualified
                                // activity class inside that package.
                                if (bean.getPath().length() == 0) {
                                    Intent intentToken = packageManager.getLaunchIntentForPackage(bean.getOriginalId());
                                    mContext.startActivity(intentToken);
                                } else {
                                    intent.setComponent(new ComponentName(bean.getOriginalId(), bean.getPath()));
                                    mContext.startActivity(intent);
                                }
                            } else {
                                // App not installed: open its store page. If no activity can
                                // handle the market URI, a toast tells the user to download the
                                // app instead.
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                goToMarket.setData(Uri.parse("market://details?id=" + bean.getOriginalId()));
                                if (goToMarket.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(goToMarket);
                                } else {
                                    new ToastUtil(mContext).showDefault("您没有安装" + bean.getName() + "，请去下载安装！");
                                }
                            }
                            break;
                    }
                }
            });

        }
    }

    /**
     * Builds the horizontal service grid. A null list hides the whole section, while an empty list
     * hides it after the adapter is set. Items are laid out two rows high and scroll sideways, and
     * a thin line under them moves in step with the scroll position.
     */
    @Override
    public void showBianPeopleList(List<BianPeopleBean> tops) {
        if (tops == null) {
            rllList.setVisibility(View.GONE);
        } else {
            rlvType.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int horizontalScrollRange = rlvType.computeHorizontalScrollRange();
                    if (horizontalScrollRange > maxScrollRange) {
                        maxScrollRange = horizontalScrollRange;
                    }
                    //计算水平偏移值
                    int offset = rlvType.computeHorizontalScrollOffset();
                    int extent = rlvType.computeHorizontalScrollExtent();

                    //计算view的最大滚动范围
                    int range = maxScrollRange - extent;

                    //计算偏移百分比
                    float percent = (float) (1.0 * offset / range);

                    //根据百分比计算viewLine最大移动的偏移值
                    float h = parentLayout.getWidth() - childline.getWidth();

                    //计算viewLine的实际偏移值
                    float v = h * percent;

                    //设置偏移值
                    childline.setTranslationX(v);


                }
            });
            // A span count of 2 with HORIZONTAL orientation means two rows that fill column by
            // column.
            final GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
            rlvType.setLayoutManager(manager);
            TypeRecyclerViewHelper.setEnabled(false);
            TypeAdapter adapter = new TypeAdapter(mContext, tops);
            rlvType.setAdapter(adapter);
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Looks the bean up through the adapter's list, which is the same list object
                    // as tops here because the adapter keeps the reference it was given.
                    BianPeopleBean bean = adapter.getItems().get(position);
                    int type = bean.getType();
                    //1小程序，2浏览器，3按 dsshType 跳转
                    switch (type) {
                        case 1:
                            WxMiniProgramHelper.getInstance(getContext()).launchMiniProgram(bean.getAppid(), bean.getOriginalId(), bean.getPath());
                            break;
                        case 2:
                            AndroidUtil.openUrl(mContext, tops.get(position).getUrl());
                            break;
                        case 3:
                            switch (bean.getDsshType()) {
                                case 1:
                                    Intent intent = new Intent(mContext, ActPub.class);
                                    intent.putExtra("type", bean.getDsshType() + "");
                                    startActivity(intent);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(mContext, ActPub.class);
                                    intent2.putExtra("type", bean.getDsshType() + "");
                                    startActivity(intent2);
                                    break;
                                case 3:
                                    Intent intent3 = new Intent(mContext, ActHuanCard.class);
                                    startActivity(intent3);
                                    break;
                                case 5:
                                    Intent intent4 = new Intent(mContext, ActMain.class);
                                    // FLAG_ACTIVITY_NEW_TASK starts ActMain in a new task rather
                                    // than on top of the current back stack.
                                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent4.putExtra("phone", new SettingStore(mContext).getMobile());
                                    startActivity(intent4);
                                    break;
                            }
                            break;
                        case 4:
                            break;
                    }
                }
            });

            if (tops.size() == 0) {
                rllList.setVisibility(View.GONE);
            } else {
                rllList.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Fills the special-offer tile block. Each list size from 1 to 4 has its own layout container
     * (homeTe1 to homeTe4), and the layout matching the size is made visible. An empty list hides
     * llTe. A list longer than four matches no branch and leaves the views as they are.
     */
    @Override
    public void showPeopleRemoved(List<BianPeopleBean> items) {
        if (items.size() == 0) {
            llTe.setVisibility(View.GONE);
        } else if (items.size() == 1) {
            homeTe1.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, items.get(0).getIcon(), type1_iv);
            // Clicks are debounced through ClickHelper. Each tile hands its own bean to
            // handleItemClick.
            ClickHelper.setOnDebouncedClick(type1_iv, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(0).getType(), items.get(0));
                }
            });
        } else if (items.size() == 2) {
            homeTe2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, items.get(0).getIcon(), type2_iv);
            ImageLoader.loadImage(mContext, items.get(1).getIcon(), type2_iv2);
            ClickHelper.setOnDebouncedClick(type2_iv, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(0).getType(), items.get(0));
                }
            });
            ClickHelper.setOnDebouncedClick(type2_iv2, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(1).getType(), items.get(1));
                }
            });
        } else if (items.size() == 3) {
            homeTe3.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, items.get(0).getIcon(), type3_iv1);
            ImageLoader.loadImage(mContext, items.get(1).getIcon(), type3_iv2);
            ImageLoader.loadImage(mContext, items.get(2).getIcon(), type3_iv3);
            ClickHelper.setOnDebouncedClick(type3_iv1, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(0).getType(), items.get(0));
                }
            });
            ClickHelper.setOnDebouncedClick(type3_iv2, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(1).getType(), items.get(1));
                }
            });
            ClickHelper.setOnDebouncedClick(type3_iv3, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(2).getType(), items.get(2));
                }
            });
        } else if (items.size() == 4) {
            homeTe4.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, items.get(0).getIcon(), type4_iv1);
            ImageLoader.loadImage(mContext, items.get(1).getIcon(), type4_iv2);
            ImageLoader.loadImage(mContext, items.get(2).getIcon(), type4_iv3);
            ImageLoader.loadImage(mContext, items.get(3).getIcon(), type4_iv4);
            ClickHelper.setOnDebouncedClick(type4_iv1, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(0).getType(), items.get(0));
                }
            });
            ClickHelper.setOnDebouncedClick(type4_iv2, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(1).getType(), items.get(1));
                }
            });
            ClickHelper.setOnDebouncedClick(type4_iv3, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(2).getType(), items.get(2));
                }
            });
            ClickHelper.setOnDebouncedClick(type4_iv4, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    handleItemClick(items.get(3).getType(), items.get(3));
                }
            });
        }
    }

    @Override
    public void showWxPayBean(WxPayBean bean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }

    /**
     * Treats the package as installed when PackageManager returns info for it.
     * NameNotFoundException is caught and logged, and false is returned.
     */
    private boolean isAppInstalled(String uri) {
        boolean installed = false;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(uri, 0);
            installed = packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * Shared action for tiles, with the same type codes as the carousel (1 mini program, 2 URL, 3
     * ActHuanCard, 4 another app). The switch reads bean.getType(). Unknown types do nothing.
     */
    private void handleItemClick(int itemType, BianPeopleBean bean) {
        //1小程序，2浏览器，3换卡，4app
        switch (bean.getType()) {
            case 1:
                WxMiniProgramHelper.getInstance(getContext()).launchMiniProgram(bean.getAppid(), bean.getOriginalId(), bean.getPath());
                break;
            case 2:
                AndroidUtil.openUrl(mContext, bean.getUrl());
                break;
            case 3:
                startActivity(new Intent(mContext, ActHuanCard.class));
                break;
            case 4:
                // If the package is installed, start it: the default launch intent when the path
                // is empty, otherwise an explicit component made of package originalId and class
                // path. If it is not installed, fall back to the store page or a toast.
                PackageManager packageManager = mContext.getPackageManager();
                if (isAppInstalled(bean.getOriginalId())) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    if (bean.getPath().length() == 0) {
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(bean.getOriginalId());
                        mContext.startActivity(launchIntent);
                    } else {
                        intent.setComponent(new ComponentName(bean.getOriginalId(), bean.getPath()));
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    goToMarket.setData(Uri.parse("market://details?id=" + bean.getOriginalId()));
                    if (goToMarket.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(goToMarket);
                    } else {
                        new ToastUtil(mContext).showDefault("您没有安装" + bean.getName() + "，请去下载安装！");
                    }
                }
                break;
        }
    }

    /**
     * Factory that stores the caller's origin code under "arg_from" in the arguments bundle, so it
     * survives fragment recreation.
     */
    public static FragmentIndex2 newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);

        FragmentIndex2 fragment = new FragmentIndex2();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Latest sign-in task delivered through onSuccess.
     */
    private SignTask signTask;
    /**
     * Task the user last tapped in the task list. Set before loadTask runs, and read later by
     * handleTaskClick and by the completion callbacks.
     */
    private Task task;
    private int pendingTaskId; // 待完成任务 ID，回到页面时通知服务完成任务

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the "arg_from" value written by newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int from = bundle.getInt("arg_from");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index2;
    }

    @Override
    protected void initView() {
        // Dependency injection has to run here, before lazyLoad and query use presenter.
        createComponent().inject(this);

    }

    /**
     * When true, the status bar gets the translucent base colour instead of a fully transparent
     * one.
     */
    protected boolean lightStatusBar = false;
    /**
     * On API 23 and above, true makes the status bar use dark icons while content is still drawn
     * behind it.
     */
    protected boolean immersiveStatusBar = true;

    /**
     * Draws content behind the status bar. On API 21 and above, this is done with layout flags and
     * a transparent or translucent colour. On API 19–20, the translucent-status window flag is set
     * on the attributes object.
     */
    protected void applyStatusBarStyle() {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (lightStatusBar) {
                getActivity().getWindow().setStatusBarColor(
                        getResources().getColor(R.color.base_color_translucent));
            } else {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (apiLevel >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams windowParams = getActivity().getWindow().getAttributes();
            windowParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // setSystemUiVisibility replaces the flags set above, so in this case LAYOUT_STABLE is
        // dropped and LIGHT_STATUS_BAR is added.
        if (apiLevel >= Build.VERSION_CODES.M && immersiveStatusBar) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * On each return to the screen: reload if the scan flow asked for it, report a task started in
     * a mini program or browser, and restart the carousel's auto play.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            query(false);
        }
        // 处理任务通知
        if (pendingTaskId != 0) {
            // Reports completion of the task in the task field. The marker is reset right away so
            // the same visit is reported only once; the presenter's success then triggers the
            // reward dialog in onSuccess.
            presenter.completeTask(task.getId() + "");
            pendingTaskId = 0;
        }
        xBanner.setAutoPlayAble(true);
        xBanner.startAutoPlay();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto play is stopped while the fragment is not visible and restarted in onResume.
        xBanner.stopAutoPlay();
    }

    /**
     * One-time setup run by BaseFragment's lazy loading: status bar, pull-to-refresh, the shop
     * grid, flag-based section visibility, the click handlers, and then the first query.
     */
    @Override
    protected void lazyLoad() {
        applyStatusBarStyle();
        TTAdManager manager = new TTAdManager(getContext(), false);
        // Only pull-down refresh is used; each refresh calls query, and the SmartRefreshLayout
        // spinner is stopped in onSuccess, showCode or showError.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                query(false);
            }
        });
        final GridLayoutManager manager1 = new GridLayoutManager(mContext, 2);
        rlvShop.setLayoutManager(manager1);

        shopAdapter = new ShopAdapter(mContext, new ArrayList<ShopBean.Records>());
        rlvShop.setAdapter(shopAdapter);
        // Opens the product URL with "&token=" and the shop token added, or with an empty token
        // when App has no shop info yet. For example, "item?id=5" with token "abc" becomes
        // "item?id=5&token=abc".
        shopAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (App.getInstance().getShopInfo() != null) {
                    AndroidUtil.openUrl(mContext, shopAdapter.getItems().get(position).getUrl() + "&token=" + App.getInstance().getShopInfo().getToken());
                } else {
                    AndroidUtil.openUrl(mContext, shopAdapter.getItems().get(position).getUrl() + "&token=");
                }
            }
        });

        // The shop section is shown only when App's getBankName value equals "0"; query uses the
        // same test to decide whether to load hot shops.
        if (App.getInstance().getBankName().equals("0")) {
            llShop.setVisibility(View.VISIBLE);
        } else {
            llShop.setVisibility(View.GONE);
        }

        App.getInstance().getBankCard().equals("0");

        // The same getIdCard test decides here whether both the tile block and the service grid
        // are visible, and in query whether their data is requested.
        if (App.getInstance().getIdCard().equals("0")) {
            llTe.setVisibility(View.VISIBLE);
            rllList.setVisibility(View.VISIBLE);
        } else {
            llTe.setVisibility(View.GONE);
            rllList.setVisibility(View.GONE);
        }

        // The llBanner section is shown only when getInviteCode equals "0".
        if (App.getInstance().getInviteCode().equals("0")) {
            llBanner.setVisibility(View.VISIBLE);
        } else {
            llBanner.setVisibility(View.GONE);
        }

        ClickHelper.setOnDebouncedClick(mBtnQbag, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Set before the scan starts, so that when the user returns, onResume reloads the
                // page.
                needRefresh = true;
                // Starts the scanner with request code 301; an OK result for 301 reloads the page
                // in onActivityResult.
                new ScanPermissionHelper(mContext).startScan((Activity) mContext, 301, "扫码出袋");
                // Permissions are requested through AndPermission. When they are denied, a dialog
                // asks the user to enable camera, storage and location.
                com.yanzhenjie.permission.AndPermission.with(mContext).permission(PERMISSIONS).onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                }).onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ScanPermissionHelper.showPermissionDialog(mContext, "请打开相机、存储、定位权限");
                    }
                }).start();
            }
        });
        ClickHelper.setOnDebouncedClick(mIvLevel, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActHonor.class));
            }
        });
        // Request code 444 is shared by every screen whose OK result should reload this page.
        ClickHelper.setOnDebouncedClick(mBtnTaskMore, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivityForResult(new Intent(mContext, ActMoreTask.class), 444);
            }
        });
        // Closing the banner hides the ad container and its related views. hideBanner checks
        // mBannerView's visibility, so no further ad is loaded into it on later queries.
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mBannerView.setVisibility(View.GONE);
                mBtnBannerClose.setVisibility(View.GONE);
                ivTest.setVisibility(View.GONE);
                rlBanner.setVisibility(View.GONE);
            }
        });
        query(false);
    }

    /**
     * setUserVisibleHint refreshes only when this listener is non-null.
     */
    private AppBarStateChangeListener appBarListener;

    /**
     * When the fragment becomes visible and the listener is set, it reloads data without touching
     * the ad banner (needBanner false).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (appBarListener != null && isVisibleToUser)
            query(false, false);
    }

    /**
     * Clears the pending-refresh flag and runs a full query with the loading indicator off and
     * banner handling on.
     */
    private void query(boolean showDefault) {
        needRefresh = false;
        query(false, true);
    }

    /**
     * Fires every request the page needs; each result comes back separately through onSuccess or a
     * BianPeopleView callback. The order of the requests does not matter, since each result
     * updates only its own section.
     */
    private void query(boolean showDefault, boolean needBanner) {

        // Old task views are cleared first, so that task rows from an earlier query are not kept
        // next to new ones.
        mViewTask.removeAllViews();
        if (showDefault)
            showDefaultLoading();
        presenter.loadIndex();
        //region 边陪人
        HashMap<String, Object> map = new HashMap<>();
        // Each loadBianPeople call is keyed by an "area" value; "4" is always requested, while "1"
        // and "2" are requested only when the getIdCard flag is "0".
        map.put("area", "4");
        presenter.loadBianPeople(map);
        //endregion
        if (App.getInstance().getBankCard().equals("0")) {
            presenter.loadTaskList("0");
        }

        //region 请求特约服务
        if (App.getInstance().getIdCard().equals("0")) {
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("area", "1");
            presenter.loadBianPeople(map2);

            HashMap<String, Object> map4 = new HashMap<>();
            map4.put("area", "2");
            presenter.loadBianPeople(map4);
        }
        //endregion

        if (App.getInstance().getBankName().equals("0")) {
            // Builds the first-page request with Pager(1, 10) and sends its size and current
            // values as the "size" and "current" parameters.
            pager = new Pager(1, 10);
            HashMap<String, Object> map3 = new HashMap<>();
            map3.put("size", pager.getSize());
            map3.put("current", pager.getCurrent());
            presenter.loadHotShop(map3);

        }
        // The sign-in task is loaded every time and comes back in onSuccess as a SignTask.
        presenter.loadSignTask();

        if (needBanner) {
            // When getPayPassword is "0", the banner area is shown and an ad is requested into it;
            // otherwise both the container and its wrapper are hidden.
            if (App.getInstance().getPayPassword().equals("0")) {
                rlBanner.setVisibility(View.VISIBLE);
                hideBanner();
            } else {
                mBannerView.setVisibility(View.GONE);
                rlBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Despite its name, this asks AdSdkManager to show a banner ad in mBannerView. It returns
     * early when the container is GONE, as after the close button was tapped.
     */
    private void hideBanner() {
        if (mBannerView.getVisibility() == View.GONE) {
            return;
        }
        AdSdkManager.getInstance().showBanner(mBannerView);
    }

    /**
     * Runs the action of the task that loadTask confirmed. Named video tasks play an ad and report
     * completion when it closes. Type 6 opens a mini program and type 7 opens a browser, and both
     * complete in onResume through pendingTaskId. Any other task opens ActFullScreenDrawVideo with
     * request code 444.
     */
    private void handleTaskClick() {
        if (task == null) {
            postErrorMessage("网络繁忙，请稍后重试！");
            return;
        }
        // The task name strings select which kind of ad to show, so they must match the names the
        // server sends exactly.
        if (task.getName().equals("全屏视频")) {
            TTAdManager manager = new TTAdManager(mContext, true);
            manager.loadFullScreenVideoAd("YOUR_FULL_SCREEN_VIDEO_AD_ID", 1,
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            // The ad manager reports through string events: "adClose" completes
                            // the task, "error" shows a failure message, and any other event is
                            // ignored.
                            switch (data) {
                                case "adClose":
                                    presenter.completeTask(task.getId() + "");
                                    break;
                                case "error":
                                    showError("视频加载失败，请稍后重试！");
                                    break;
                            }
                        }
                    });
        } else if (task.getName().equals("激励视频")) {
            TTAdManager manager = new TTAdManager(mContext, true);
            manager.loadRewardVideoAd("YOUR_REWARD_VIDEO_AD_ID", 1,
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            switch (data) {
                                case "adClose":
                                    presenter.completeTask(task.getId() + "");
                                    break;
                                case "error":
                                    showError("视频加载失败，请稍后重试！");
                                    break;
                            }
                        }
                    });
        } else if (task.getType() == 6) {
            // The loading view is cancelled even when param is null.
            showLoading("");
            if (task.getParam() != null) {
                Task.ParamBean param = task.getParam();
                WxMiniProgramHelper.getInstance(mContext).launchMiniProgram("YOUR_WX_APP_ID", param.getOriginal_id(), param.getPath());
                // Completion cannot be confirmed while the user is in the mini program, so the id
                // is kept and onResume reports it when the user comes back.
                pendingTaskId = task.getId();

            }
            cancelLoading();
        } else if (task.getType() == 7) {
            showLoading("");
            if (task.getParam() != null) {
                Task.ParamBean param = task.getParam();
                AndroidUtil.openInBrowser(mContext, param.getUrl());
                pendingTaskId = task.getId();
            }
            cancelLoading();
        } else {
            Intent intent = new Intent(mContext, ActFullScreenDrawVideo.class);
            intent.putExtra("task", task);
            // The Task object is passed as an Intent extra, so Task has to be Parcelable or
            // Serializable.
            startActivityForResult(intent, 444);
        }
    }

    /**
     * Cancelled or failed results are ignored. An OK result for 444 (tasks, gold, more-tasks
     * screens) or 301 (scan) reloads the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 444:
            case 301:
                query(false);
                break;
        }
    }

    /**
     * Position-based click callback shared by both adapters; the position comes from
     * getAdapterPosition at click time.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, final View view);
    }

    /**
     * Product grid adapter. The list can be replaced through setItems, and the click listener is
     * set from lazyLoad.
     */
    public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopView> {

        private List<ShopBean.Records> shops = new ArrayList<>();
        private LayoutInflater inflater;
        private OnItemClickListener itemClickListener;

        public ShopAdapter(Context context, List<ShopBean.Records> items) {
            this.inflater = LayoutInflater.from(context);
            // Keeps the caller's list reference rather than copying it.
            shops = items;
        }

        public List<ShopBean.Records> getItems() {
            return shops;
        }

        @Override
        public void onBindViewHolder(ShopView holder, int position) {
            ShopBean.Records bean = shops.get(position);
            holder.name.setText(bean.getName());
            // Prices are shown with a "￥" prefix through MiscUtil.formatPrice; the underline price
            // also gets a strike-through.
            holder.sellPrice.setText("￥" + MiscUtil.formatPrice(bean.getSellPrice()));
            holder.underlinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.underlinePrice.setText("￥" + MiscUtil.formatPrice(bean.getUnderlinePrice()));
            ImageLoader.loadRoundedImage(mContext, bean.getImage(), holder.image, 4);

            // The listener is set on every bind but reads getAdapterPosition when clicked, so it
            // still reports the current position after items move.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                }
            });
        }

        @Override
        public ShopView onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = inflater.inflate(R.layout.item_shop, parent, false);
            final ShopView holder = new ShopView(view);

            return holder;
        }

        /**
         * Replaces the backing list and redraws every row.
         */
        public void setItems(List<ShopBean.Records> items) {
            this.shops = items;
            notifyDataSetChanged();
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return shops.size();
        }

        class ShopView extends RecyclerView.ViewHolder {

            private TextView name;
            private TextView sellPrice;
            private TextView underlinePrice;
            private ImageView image;

            public ShopView(View view) {
                super(view);
                name = view.findViewById(R.id.tv_shop_name);
                underlinePrice = view.findViewById(R.id.tv_shop_uprice);
                sellPrice = view.findViewById(R.id.tv_shop_sprice);
                image = view.findViewById(R.id.iv_shop);
            }
        }
    }

    /**
     * Adapter for the two-row service grid; rows show a name, an icon and an optional corner mark.
     */
    public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

        private List<BianPeopleBean> items = new ArrayList<>();
        private LayoutInflater inflater;
        private OnItemClickListener itemClickListener;

        public TypeAdapter(Context context, List<BianPeopleBean> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        public List<BianPeopleBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(TypeViewHolder holder, int position) {
            BianPeopleBean bean = items.get(position);
            if (bean != null) {
                holder.title.setText(bean.getName());
                ImageLoader.loadImage(mContext, bean.getIcon(), holder.icon);
                // An empty mark URL hides the mark with INVISIBLE, so it keeps its space and the
                // row layout stays the same.
                if (bean.getMark().length() == 0) {
                    holder.mark.setVisibility(View.INVISIBLE);
                } else {
                    holder.mark.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, bean.getMark(), holder.mark);
                }
            }

        }

        @Override
        public TypeViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            final View view = inflater.inflate(R.layout.item_type, parent, false);

            final TypeViewHolder holder = new TypeViewHolder(view);
            // The click listener is attached once per holder. It reads the position at click time,
            // so rebinding does not need a new listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                }
            });
            return holder;
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class TypeViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView mark;
            public ImageView icon;

            public TypeViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_type_title);
                mark = itemView.findViewById(R.id.iv_mark);
                icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

    /**
     * Handles presenter replies that carry a status code. Code 402 opens ActGoldLackDialog with
     * request code 444 so the page reloads after it. Other codes show the message. Both the
     * refresh spinner and the loading view are always stopped.
     */
    @Override
    public void showCode(int code, String msg) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (code == 402) {
            startActivityForResult(new Intent(mContext, ActGoldLackDialog.class), 444);
        } else {
            postErrorMessage(msg);
        }
        cancelLoading();
    }

    /**
     * Also stops the pull-to-refresh spinner, so that a failed request does not leave it spinning.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Single sink for presenter results, dispatched on the result's runtime type: IndexBean
     * (header and level), List (tasks), ShopBean (products), String (task step markers) and
     * SignTask (sign-in row). Each check is independent, so an object is handled only by the
     * branch its type matches.
     */
    @Override
    public void onSuccess(Object object) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (object instanceof IndexBean) {

            IndexBean indexBean = (IndexBean) object;
            IndexBean.CurLevel curLevel = indexBean.getCurLevel();
            // Copies phone, token and uid into a new ShopInfo kept in App; the shop click handler
            // later adds that token to product URLs.
            if (indexBean.getShopInfo() != null) {
                ShopInfo shopInfo = new ShopInfo();
                IndexBean.ShopInfo shopInfo1 = indexBean.getShopInfo();
                shopInfo.setPhone(shopInfo1.getPhone());
                shopInfo.setToken(shopInfo1.getToken());
                shopInfo.setUid(shopInfo1.getUid());
                App.getInstance().setShopInfo(shopInfo);
            }
            App.getInstance().setRegisterReward(indexBean.getCarrier().getRegisterReward());
            App.getInstance().setInviteReward(indexBean.getCarrier().getInviteReward());

            if (curLevel != null) {
                // Header background by level: 1–2 h_bg1, 3–4 h_bg2, 5–6 h_bg3, 7–8 h_bg4, 9 h_bg5.
                // Any other level keeps the current background, but the level image is still
                // loaded.
                switch (curLevel.getLevel()) {
                    case 1:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg1));
                        break;
                    case 2:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg1));
                        break;
                    case 3:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg2));
                        break;
                    case 4:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg2));
                        break;
                    case 5:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg3));
                        break;
                    case 6:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg3));
                        break;
                    case 7:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg4));
                        break;
                    case 8:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg4));
                        break;
                    case 9:
                        ivTou.setBackground(getResources().getDrawable(R.drawable.h_bg5));
                        break;
                }
                ImageLoader.loadImage(mContext, curLevel.getImg(), mIvLevel);
            }
            StringBuffer buffer = new StringBuffer();
            // Builds an HTML-styled prompt. For example, getDifferBag of 3 with a next level name
            // N gives "再领3个袋子获<font color=#00B460><b>N</b></font>称号".
            int highest = indexBean.getDifferBag();
            indexBean.getCurBag();
            buffer.append("再领")
                    .append(highest)
                    .append("个袋子");
            IndexBean.CurLevel nextLevel = indexBean.getNextLevel();
            if (nextLevel != null) {
                buffer.append("获").append("<font color=#00B460><b>")
                        .append(nextLevel.getName())
                        .append("</b></font>称号");

            }
            if (curLevel != null) {
                tvHuanType.setText(indexBean.getCurLevel().getName() + "保卫地球");
            }
            // The greeting text comes from Greeting.getGreeting on every index result.
            tvTimeType.setText(Greeting.getGreeting());
            indexBean.getUpXcx();

        }
        // A List result is treated as the task list. The unchecked cast assumes the presenter
        // returns only List<Task> through onSuccess.
        if (object instanceof List) {

            final List<Task> tasks = (List<Task>) object;
            // A tap stores the task first, because handleTaskClick and completion read the field
            // later. Only status "1" asks the presenter for it; any other status does nothing.
            mViewTask.bindTasks(tasks, new ViewTaskList.TaskClickListener() {
                @Override
                public void onTaskClick(Task task) {
                    FragmentIndex2.this.task = task;
                    if (task == null) {
                        postErrorMessage("网络繁忙，请稍后重试！");
                        return;
                    }
                    int type = task.getType();
                    String status = task.getStatus();
                    if (status.equals("1")) {
                        presenter.loadTask(task.getId() + "");
                    }
                }
            });

        }
        if (object instanceof ShopBean) {
            ShopBean shopBean = (ShopBean) object;
            if (shopBean != null) {
                // An empty first page hides the shop section, but the adapter still receives the
                // empty list.
                if (shopBean.getRecords().size() == 0) {
                    llShop.setVisibility(View.GONE);
                }
                shopAdapter.setItems(shopBean.getRecords());

            }
        }
        if (object instanceof String) {
            // Second step of the task flow: loadTask succeeded, so the stored task's action is run
            // now.
            if (object.toString().equals("get_task_success")) {
                handleTaskClick();
            }

            // Final step: shows the coins earned by the stored task in ActFinishedPlayVideoDialog,
            // then reloads the page so task states update.
            if (object.toString().equals("complete_task_success")) {
                Intent intent = new Intent(mContext, ActFinishedPlayVideoDialog.class);
                intent.putExtra("msg", task.getGoldCoin() + "");
                startActivity(intent);
                query(false);
            }
        }
        if (object instanceof SignTask) {
            SignTask signTask = (SignTask) object;
            this.signTask = signTask;
            if (signTask != null) {
                // The sign-in row opens ActMyGold with request code 444, so the page reloads on an
                // OK result.
                mViewTask.bindSignTask(signTask, new ViewTaskList.TaskClickListener() {
                    @Override
                    public void onTaskClick(Task task) {
                        startActivityForResult(new Intent(mContext, ActMyGold.class), 444);
                    }
                });
            }
        }
    }

}
