/*
 * Builds the profile screen. It shows the avatar, nickname, level name and image, gold coin, bag
 * and honor counts, and a card panel, and adds a menu of rows created in code that open other
 * screens. refreshAdState is the central step, reached on becoming visible, on onResume and on
 * pull-to-refresh. It asks the presenter to load user info and shows or hides a banner ad. The
 * presenter answers through onSuccess, which fills the views from a UserInfo, or through
 * showError, and both end any running refresh. onActivityResult turns a result for request 304
 * into a web page.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.UserInfo;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.view.MyInvitedView;
import com.ixrirel.qbag.ui.activity.ActAgentCommission;
import com.ixrirel.qbag.ui.activity.ActHonor;
import com.ixrirel.qbag.ui.activity.ActHuanCard;
import com.ixrirel.qbag.ui.activity.ActInv;
import com.ixrirel.qbag.ui.activity.ActMyGold;
import com.ixrirel.qbag.ui.activity.ActMyHuanCard;
import com.ixrirel.qbag.ui.activity.ActOrder;
import com.ixrirel.qbag.ui.activity.ActQbagList;
import com.ixrirel.qbag.ui.activity.ActSetting;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.DensityUtil;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.SettingStore;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentMy extends BaseFragment<InvitePresenter> implements MyInvitedView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_adView)
    LinearLayout mLayAdView;
    @BindView(R.id.scrollView2)
    LinearLayout mScrollView2;
    @BindView(R.id.my_avatar)
    ImageView mMyAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_honor_level)
    TextView mTvHonor;
    @BindView(R.id.iv_honor)
    ImageView mIvHonor;
    @BindView(R.id.btn_banner_close)
    ImageView mBtnBannerClose;
    @BindView(R.id.ll_huan_num)
    LinearLayout llHuanNum;
    @BindView(R.id.tv_huan_num)
    TextView tvHuanNum;
    @BindView(R.id.ll_lei)
    LinearLayout llLei;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.ll_chen)
    LinearLayout llChen;
    @BindView(R.id.tv_chen_num)
    TextView tvChenNum;
    @BindView(R.id.iv_member_card)
    RelativeLayout ivMemberCard;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_have_card)
    RelativeLayout rlHaveCard;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;


    /**
     * Gate for the camera permission dialog in onRequestPermissionsResult; the dialog is shown
     * only while this is false.
     */
    private boolean permissionTipShown = false;
    /**
     * Last UserInfo delivered to onSuccess.
     */
    private UserInfo userInfo;

    /**
     * Menu entries rebuilt in lazyLoad; an entry whose key is "-" marks a group break rather than
     * a row.
     */
    private List<CommonBean> menuItems = new ArrayList<>();
    /**
     * Mobile number from the latest member info, also written to SettingStore.
     */
    private String mobile;

    /**
     * Creates the fragment with the caller's int stored under "arg_from" in its arguments.
     */
    public static FragmentMy newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        FragmentMy fragment = new FragmentMy();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);

    }

    /**
     * Shows a choice dialog whose first listener dials a fixed number through MiscUtil.call and
     * whose second listener does nothing.
     */
    private void call() {
        AndroidUtil.showChoiceDialog(mContext, (dialog12, which) ->
                MiscUtil.call((Activity) mContext, true, "4000000000"), (dialog1, which) -> {
        }).show();
    }

    /**
     * Wires the screen: refresh settings, debounced click handlers for the banner close button,
     * the three count panels and both card panels, then the menu. Load-more is off, so the refresh
     * callback is the only pull action.
     */
    @Override
    protected void lazyLoad() {
        new TTAdManager(getContext(), false);


        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        // The callback runs refreshAdState, which reloads user info; onSuccess and showError both
        // call finishRefresh() on the layout, so either outcome ends the refresh the same way.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAdState();
            }
        });


        // Closing hides both the ad layout and its button; a later refreshAdState with a balance
        // of "0" makes them visible again.
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mLayAdView.setVisibility(View.GONE);
                mBtnBannerClose.setVisibility(View.GONE);
            }
        });


        // The gold, honor and bag panels open ActMyGold, ActHonor and ActQbagList; the menu's
        // WDJB, HBCH and CDJL cases lead to the same screens.
        ClickHelper.setOnDebouncedClick(llHuanNum, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, ActMyGold.class);
                startActivity(intent);
            }
        });


        ClickHelper.setOnDebouncedClick(llChen, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActHonor.class));
            }
        });


        ClickHelper.setOnDebouncedClick(llLei, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mActivity, ActQbagList.class));

            }
        });


        // onSuccess shows ivMemberCard and rlHaveCard alternately, so only one of these two
        // handlers can be tapped at a time; the owned-card screen gets the extra type="my".
        ClickHelper.setOnDebouncedClick(ivMemberCard, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActHuanCard.class));

            }
        });

        ClickHelper.setOnDebouncedClick(rlHaveCard, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                Intent intent =new Intent(mContext, ActMyHuanCard.class);
                intent.putExtra("type","my");
                startActivity(intent);

            }
        });


        // The list is rebuilt from scratch: seven entries when getUserId2() is the string "0"
        // (GGTF included), six otherwise, and the leading "-" entry is not a row.
        menuItems = new ArrayList<>();
        menuItems.add(new CommonBean("-", "", 0, "a"));
        menuItems.add(new CommonBean("我的订单", "", R.mipmap.qy_order_mine, "WDDD"));
        menuItems.add(new CommonBean("邀请好友", "", R.mipmap.qy_icn_yqhy, "YQHY"));
        menuItems.add(new CommonBean("代理商分佣", "", R.mipmap.qy_icn_yqhy, "DLSFY"));
        if(App.getInstance().getUserId2().equals("0")){
        menuItems.add(new CommonBean("广告投放", "", R.mipmap.ggtf_my, "GGTF"));
        }
        menuItems.add(new CommonBean("联系客服", "", R.mipmap.qy_icn_call, "KF"));
        menuItems.add(new CommonBean("我的设置", "", R.mipmap.qy_icn_setting, "SZ"));

        // This first group is replaced as soon as the leading "-" entry is read, so with the
        // current list every row lands in the group that entry creates: five rows, or six with
        // GGTF.
        LinearLayout layout = createMenuGroup();
        for (int iv = 0; iv < menuItems.size(); iv++) {
            CommonBean bean = menuItems.get(iv);
            if (bean.getKey().equals("-")) {
                // a "-" entry starts a new group below a separator
                layout = createMenuGroup();
                // The group goes into mScrollView2 first and the 5dp bg_color bar after it; later
                // rows are appended to this group, which is already attached.
                mScrollView2.addView(layout);
                View view = new View(mContext);
                view.setBackgroundColor(getResources().getColor(R.color.bg_color));
                view.setMinimumHeight(DensityUtil.dp2px(mContext, 5f));
                mScrollView2.addView(view);
                continue;
            }
            String tag = bean.getTag();

            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_item, null);
            ImageView iconView = itemView.findViewById(R.id.icon);
            TextView titleView = itemView.findViewById(R.id.title);
            TextView infoView = itemView.findViewById(R.id.info);
            // The tag is kept on the row so the click handler reads it back at click time;
            // infoView gets the same tag.
            itemView.setTag(tag);
            iconView.setBackgroundResource(bean.getRes());

            // Key and value are parsed as HTML, so markup in them is rendered rather than shown as
            // text.
            titleView.setText(Html.fromHtml(bean.getKey()));
            infoView.setText(Html.fromHtml(bean.getValue()));
            infoView.setTag(tag);

            // Rows for which MiscUtil.isEmpty2 returns true are hidden but still added to the
            // group.
            if (MiscUtil.isEmpty2(tag)) {
                itemView.setVisibility(View.GONE);
            }

            ClickHelper.setOnDebouncedClick(itemView, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    // The switch runs on the tag stored on the row; a tag with no matching case
                    // falls to default and does nothing.
                    String tag = (String) itemView.getTag();
                    switch (tag) {
                        case "WDDD":
                            startActivity(new Intent(mContext, ActOrder.class));
                            break;
                        case "WDJB":
                            Intent intent = new Intent(mContext, ActMyGold.class);
                            startActivity(intent);
                            break;
                        case "DLSFY":
                            startActivity(new Intent(mContext, ActAgentCommission.class));
                            break;
                        case "CDJL":
                            startActivity(new Intent(mActivity, ActQbagList.class));
                            break;
                        case "HBCH":
                            startActivity(new Intent(mContext, ActHonor.class));
                            break;
                        case "YQHY":
                            startActivity(new Intent(mContext, ActInv.class));
                            break;
                        // Launches a mini program through WxMiniProgramHelper with the two ids
                        // given as literals and an empty third argument.
                        case "GGTF":
                            //广告投放
                            WxMiniProgramHelper.getInstance(getContext()).launchMiniProgram("YOUR_WX_APP_ID","YOUR_WX_MINI_PROGRAM_ID","");
                            break;
                        case "KF":
                            call();
                            break;
                        case "SZ":
                            startActivity(new Intent(mActivity, ActSetting.class));
                            break;
                        default:
                            break;
                    }
                }
            });
            layout.addView(itemView);

        }
    }

    /**
     * Makes a vertical, full-width, wrap-height LinearLayout with the layout_bg background;
     * callers add it to mScrollView2 themselves.
     */
    private LinearLayout createMenuGroup() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setBackground(getResources().getDrawable(R.drawable.layout_bg));
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Each time the fragment becomes visible while attached to an activity, user info and ad state
     * are reloaded; onResume does the same, so both may fire close together.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            refreshAdState();
        }
    }


    @Override
    public void onSuccess(Object data) {
        DebugLog.logDebug("aaaa===" + new Gson().toJson(data));
        // Only a UserInfo result updates views; any other data still reaches the finishRefresh() call below.
        if (data instanceof UserInfo) {
            userInfo = (UserInfo) data;
            userInfo.getUserExtra().getCommissionBalance();
            // Avatar, nickname and the stored mobile change only when member info is present; the
            // avatar is loaded with DensityUtil.dp2px(36) as its rounding size.
            UserInfo.MemberInfo memberInfo = userInfo.getMemberInfo();
            if (memberInfo != null) {
                ImageLoader.loadRoundedImage(mContext, memberInfo.getAvatar(), mMyAvatar, DensityUtil.dp2px(mContext, 36f));
                String nickName = memberInfo.getNickName();
                mobile = memberInfo.getMobile();
                new SettingStore(mContext).setMobile(mobile);
                mTvNick.setText(nickName);
            }

            //荣耀
            UserInfo.LevelConfig levelConfig = userInfo.getLevelConfig();
            if (levelConfig != null) {
                mTvHonor.setText(levelConfig.getName());
                ImageLoader.loadImage(mContext,levelConfig.getImg(),mIvHonor);
            }

            // Counts become text by string concatenation, so a value of 12 shows as "12".
            tvHuanNum.setText(userInfo.getUserExtra().getGoldCoin()+"");
            tvShopNum.setText(userInfo.getUserExtra().getBagNum() + "");

            // Exactly one card panel is visible afterwards: the owned-card panel with remaining
            // count and name when getHonorBean() is non-null, otherwise the member-card entry.
            if (userInfo.getHonorBean() != null){
                tvCardNum.setText(userInfo.getHonorBean().getRemaNum()+"");
                tvCardName.setText(userInfo.getHonorBean().getCardName());
                rlHaveCard.setVisibility(View.VISIBLE);
                ivMemberCard.setVisibility(View.GONE);
            }else{
                rlHaveCard.setVisibility(View.GONE);
                ivMemberCard.setVisibility(View.VISIBLE);
            }


          tvChenNum.setText(userInfo.getHonorNum()+"");

        }
        mRefreshLayout.finishRefresh();
    }


    /**
     * Lets the base class handle the message, then ends a running refresh; the null check covers
     * calls made while the views are not bound, since unbind sets mRefreshLayout to null.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }


    //加载广告
    private void showAd() {
        // A layout already GONE, from the close button or from an earlier pass with a balance
        // other than "0", gets no banner here; refreshAdState calls this before making the layout
        // visible, so such a pass only shows the layout again.
        if (mLayAdView.getVisibility() == View.GONE) {
            return;
        }
        AdSdkManager.getInstance().showBanner(mLayAdView);
    }


    /**
     * Starts a user-info load when j.b() returns true; otherwise it reports an error through
     * showError, which also ends any refresh. The ad part runs either way: a balance string equal
     * to "0" shows the banner and close button, and any other value, even "0.00", hides both.
     */
    private void refreshAdState() {
        if (j.b()) {
            presenter.loadUserInfo();
        } else {
            showError("检测到您未开启网络,请开启网络后重试");
        }

        if (App.getInstance().getBalance().equals("0")) {
            showAd();
            mLayAdView.setVisibility(View.VISIBLE);
            mBtnBannerClose.setVisibility(View.VISIBLE);
        } else {
            mLayAdView.setVisibility(View.GONE);
            mBtnBannerClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // prompt for the permissions when they were denied
        if (requestCode == ScanPermissionHelper.cameraRequestCode) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // counts as denied; only the first entry is checked.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!permissionTipShown) {
                    ScanPermissionHelper.showPermissionDialog(mContext, "请设置相机和存储权限");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 304 carries a scan result in the "codedContent" extra, appended as it is to
        // AppConfig.attachUrl + "/pages/scan/scan/scan?data=", so "abc" gives attachUrl +
        // "/pages/scan/scan/scan?data=abc", then opened with AndroidUtil.openHtmlPage; other codes
        // and non-OK results are ignored.
        switch (requestCode) {
            case 304:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("codedContent");
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", AppConfig.attachUrl + "/pages/scan/scan/scan?data=" + result);
                    bundle.putString("Title", "扫码出货");
                    AndroidUtil.openHtmlPage(mContext, bundle);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("arg_from");
        }
    }

    @Override
    public void onDestroy() {
        DebugLog.logDebug("onDestroy");
        super.onDestroy();
    }

    /**
     * Reloads on every resume, including the return from any screen opened by the menu or panels.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAdState();
    }
}
