/*
 * Hosts the tab fragment supplied by AdSdkManager.createNewsTab(). Each time the fragment becomes
 * visible while attached, it shows a loading indicator and swaps that tab fragment into
 * layout_container. It then sets the likes and favorites buttons to open NewsLikeActivity and
 * NewsFavorActivity and cancels the loading. Layout setup and lazy loading do nothing else.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.ui.activity.ttsdk.NewsFavorActivity;
import com.ixrirel.qbag.ui.activity.ttsdk.NewsLikeActivity;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.ad.AdSdkManager;

public class FragmentNews extends BaseFragment {

    @BindView(R.id.btn_likes)
    ImageView mBtnLikes;
    @BindView(R.id.btn_favor)
    ImageView mBtnFavor;

    public static FragmentNews newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        FragmentNews fragment = new FragmentNews();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("arg_from");

        }
    }

    /**
     * Work runs on every visible transition rather than once, so the child fragment is replaced
     * and the click handlers are set again each time; the getActivity() check skips calls made
     * while detached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            showDefaultLoading();
            AdSdkManager adManager = AdSdkManager.getInstance();
            // The news fragment is put in only when both createNewsTab() and its fragment are
            // non-null, in place of the one an earlier visit put there. commitAllowingStateLoss
            // lets it run after state was saved, at the cost of the transaction being lost on
            // restore.
            if (adManager.createNewsTab() != null && adManager.createNewsTab().getFragment() != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.layout_container, adManager.createNewsTab().getFragment()).commitAllowingStateLoss();
            }

            ClickHelper.setOnDebouncedClick(mBtnLikes, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    startActivity(new Intent(mContext, NewsLikeActivity.class));
                }
            });

            ClickHelper.setOnDebouncedClick(mBtnFavor, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    startActivity(new Intent(mContext, NewsFavorActivity.class));
                }
            });

            // Loading is cancelled right after the commit; commitAllowingStateLoss only schedules
            // the transaction, so the child fragment may not be on screen yet.
            cancelLoading();
        }
    }
}
