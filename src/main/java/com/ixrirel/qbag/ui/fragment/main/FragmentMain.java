/*
 * Runs the bottom-tab main screen: a TabLayout over an IndexViewPager whose pages are child
 * fragments. initEventAndData stores the pager in the static viewPager and asks the presenter to
 * load index data. lazyLoad starts the ad SDK, builds the tabs and handles a pending registration
 * notice; initTabs reads the static pager, so it needs initEventAndData to have run first.
 * Selecting a tab changes the icon state, the activity's tab background, the pager background and
 * whether the tab bar shows.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.presenter.FragmentHomePresenter;
import com.ixrirel.qbag.presenter.view.SuccessView;
import com.ixrirel.qbag.ui.IndexViewPager;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.pager.TabPagerAdapter;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;

import java.util.ArrayList;

public class FragmentMain extends BaseFragment<FragmentHomePresenter> implements SuccessView {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Parallel lists: entry i of tabItems is the label and icon for page i of fragments, and
     * initTabs rebuilds both.
     */
    private ArrayList<CommonBean> tabItems;
    private ArrayList<Fragment> fragments;

    /**
     * Static so that selectPage can reach it without an instance. It is null until
     * initEventAndData runs, and then points at the pager of the last FragmentMain that ran it,
     * until that fragment's view is destroyed.
     */
    public static IndexViewPager viewPager;
    TabPagerAdapter pagerAdapter;



    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate restores child fragments from the android:support:fragments key, so
        // removing it first means no old pages come back. The removal must stay before the super
        // call.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the static pager only if it is still this fragment's own. Destroying one
        // FragmentMain therefore does not wipe the pager that a later instance stored.
        if (rootView != null && viewPager != null && rootView.findViewById(R.id.viewpager) == viewPager) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    public static FragmentMain newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        FragmentMain fragment = new FragmentMain();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    protected void initEventAndData() {
        viewPager = (IndexViewPager) rootView.findViewById(R.id.viewpager);

        getArguments();

        presenter.loadIndex();
    }

    @Override
    protected void lazyLoad() {
        // Starts the ad SDK with the application instance before the tabs, and so their pages, are
        // created.
        AdSdkManager.getInstance().initSdk(App.getInstance(), null);

        initTabs();
        handleRegisterReward();
    }

    private void handleRegisterReward() {
        LogInfo mLogInfo = App.getInstance().getLogInfo();
        // Runs only while the saved login info says a registration is pending. The flag is cleared
        // and written back to App first, so the notice dialog appears once per registration.
        if (mLogInfo != null && mLogInfo.isRegister()) {
            mLogInfo.setRegister(false);
            App.getInstance().setLogInfo(mLogInfo);
            if (mLogInfo.getShopInfo() != null) {
                ShopInfo shopInfo = new ShopInfo();
                LogInfo.ShopInfo shopInfoLog = mLogInfo.getShopInfo();
                shopInfo.setPhone(shopInfoLog.getPhone());
                shopInfo.setToken(shopInfoLog.getToken());
                shopInfo.setUid(shopInfoLog.getUid());
                App.getInstance().setShopInfo(shopInfo);
            }

            AndroidUtil.showNoticeDialog(mContext).show() ;
        }
    }


    @Override
    public void cancelLoading() {
        super.cancelLoading();
    }




    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes null over the key the support FragmentManager uses for saved fragments. The child
        // fragment manager writes that key again afterwards, so onCreate removes it. On
        // re-creation no child fragments come back from the bundle, and initTabs builds the pages
        // again.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onSuccess(Object O) {

    }

    @Override
    public void showError(String msg) {
        postErrorMessage(msg);
    }


    private void initTabs() {
        // 首页 is always first and 我的 always last. Each middle tab is added only when its App getter
        // returns the string "0", and those getters must not return null because equals is called
        // on them. Example: if only getWechat and getProvince return "0", the tabs are 首页, 视频, 种树
        // and 我的 at positions 0 to 3, while the numbers passed to newInstance are 0, 2, 4 and 5.
        tabItems = new ArrayList<>();
        fragments = new ArrayList<>();
        tabItems.add(new CommonBean("首页", R.drawable.selector_index));
        fragments.add(FragmentIndex2.newInstance(0));

        if (App.getInstance().getRealName().equals("0")) {
            tabItems.add(new CommonBean("资讯", R.drawable.selector_news));
            fragments.add(FragmentNews.newInstance(1));
        }
        if (App.getInstance().getWechat().equals("0")) {
            tabItems.add(new CommonBean("视频", R.drawable.selector_video));
            fragments.add(FragmentVideo.newInstance(2));
        }
        if (App.getInstance().getEmail().equals("0")) {
            tabItems.add(new CommonBean("特惠", R.drawable.selector_te));
            // With shop info present, the page URL carries its token and uid; without it, both
            // query values are left empty.
            if (App.getInstance().getShopInfo() != null) {
                fragments.add(FragmentHtml.newInstance("https://h5.shop.example/?token=" + App.getInstance().getShopInfo().getToken() + "&uid=" + App.getInstance().getShopInfo().getUid()));
            } else {
                fragments.add(FragmentHtml.newInstance("https://h5.shop.example/?token=" + "&uid="));
            }
        }

        if (App.getInstance().getCity().equals("0")) {
            tabItems.add(new CommonBean("周边", R.drawable.selector_zhou));

            fragments.add(FragmentHtml2.newInstance(3, "https://life.example/app/index.php?i=1&c=entry&do=index&m=hc_cardtzcj"));
        }

        if (App.getInstance().getProvince().equals("0")) {
            tabItems.add(new CommonBean("种树", R.drawable.selector_tree));
            fragments.add(FragmentZhong.newInstance(4));
        }


        tabItems.add(new CommonBean("我的", R.drawable.selector_my));
        fragments.add(FragmentMy.newInstance(5));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabItems, fragments);
        // Allowing as many offscreen pages as there are tabs keeps every page alive once it has
        // been created. With all seven tabs the limit is 7.
        viewPager.setOffscreenPageLimit(tabItems.size());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, with text from the adapter's page
        // titles. updateTabState reads that text to decide whether to hide the tab bar.
        mTabLayout.setupWithViewPager(viewPager);
        //设置tab
        for (int i = 0; i < tabItems.size(); i++) {
            // Tabs exist only after setupWithViewPager, so this loop must follow it; otherwise
            // getTabAt would return null and setTabCustomView would throw.
            setTabCustomView(mTabLayout, tabItems, i);
        }

        //监听tab变化
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener is added after setup has already selected tab 0, so that first selection
        // never reaches it and tab 0's selected look is applied here by hand.
        updateTabState(mTabLayout.getTabAt(0), true);
    }


    private View createTabView(CommonBean tabItem) {
        // Inflating with a null parent drops the root's layout_ attributes. The icon drawable goes
        // on the background, so its selector follows the setSelected calls in updateTabState.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.main_common_tab, null);
        TextView tv_name = tabView.findViewById(R.id.tv_name);
        ImageView iv_icon = tabView.findViewById(R.id.iv_icon);
        tv_name.setText(tabItem.getKey());
        iv_icon.setBackground(getResources().getDrawable(tabItem.getRes()));
        return tabView;
    }

    private void setTabCustomView(TabLayout tabLayout, ArrayList<CommonBean> tabItems, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.setCustomView(createTabView(tabItems.get(position)));
    }

    /**
     * 更新选中的tab状态
     */
    private void updateTabState(TabLayout.Tab tab, boolean select) {
        // Both select and unselect set the icon's selected state; everything else runs only on
        // select. The pager background is red_la1 for position 0, untouched for 1, white for 2 and
        // 3, and color_f5f6fa from 4 on. The tab bar hides when the selected tab's text is 特惠 or
        // 周边, except at position 0, where it always shows.
        ImageView iv_icon = tab.getCustomView().findViewById(R.id.iv_icon);
        TextView tv_name = tab.getCustomView().findViewById(R.id.tv_name);
        iv_icon.setSelected(select);
        int position = tab.getPosition();
        if (select) {
            ((ActMain) getActivity()).updateTabBackground(position);
            if (position == 0) {
                viewPager.setBackgroundColor(getResources().getColor(R.color.red_la1));
                mTabLayout.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                if (mTabLayout.getTabAt(1).getText().toString().equals("特惠") || mTabLayout.getTabAt(1).getText().toString().equals("周边")) {
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }

            } else if (position == 2) {
                viewPager.setBackgroundColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                // Example: with tabs 首页, 资讯, 特惠 and 我的, selecting position 2 paints the pager
                // white and hides the tab bar.
                if (mTabLayout.getTabAt(2).getText().toString().equals("特惠") || mTabLayout.getTabAt(2).getText().toString().equals("周边")) {
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }

            } else if (position == 3) {
                viewPager.setBackgroundColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                if (mTabLayout.getTabAt(3).getText().toString().equals("特惠") || mTabLayout.getTabAt(3).getText().toString().equals("周边")) {
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewPager.setBackgroundColor(getResources().getColor(R.color.color_f5f6fa));
                if (mTabLayout.getTabAt(position).getText().toString().equals("特惠") || mTabLayout.getTabAt(position).getText().toString().equals("周边")) {
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //跳转到指定页面
    public static void selectPage(int pageNum) {
        // Does nothing unless viewPager is set. pageNum is a position, which shifts with the
        // enabled tabs.
        if (viewPager != null) {
            viewPager.setCurrentItem(pageNum, true);
        }
    }
}
