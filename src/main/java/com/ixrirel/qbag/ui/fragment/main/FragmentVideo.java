package com.ixrirel.qbag.ui.fragment.main;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.util.ad.AdSdkManager;

/**
 * The video tab: the content SDK's full-screen draw videos, loaded the first time the tab shows.
 */
public class FragmentVideo extends BaseFragment {

    private IDPWidget drawWidget;

    public static FragmentVideo newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        FragmentVideo fragment = new FragmentVideo();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_tab;
    }

    @Override
    protected void lazyLoad() {
        AdSdkManager adManager = AdSdkManager.getInstance();
        // The factory is there only once the content SDK has started.
        if (adManager.getFactory() == null) {
            showError("加载失败");
            return;
        }
        drawWidget = adManager.createDrawWidget(DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .hideClose(true, null));
        if (drawWidget != null && drawWidget.getFragment() != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.layout_container, drawWidget.getFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }
}
