/*
 * Builds the about screen: a back-enabled title bar, an app version label, and a long scrollable
 * description text. onCreate runs first and sets up the title bar. initEventAndData, reached
 * through the BaseActivity flow, then fills the bound text views. initInject is left empty, so
 * this screen gets no injected dependencies.
 */
package com.ixrirel.qbag.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.applog.R;
import com.ixrirel.qbag.base.BaseActivity;

public class ActAboutus extends BaseActivity {

    @BindView(R.id.tv_about_content)
    TextView mTvContent;
    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.iv)
    ImageView mIvlogo;
    @BindView(R.id.tt_content_frame)
    FrameLayout mTTContentframeLayout;
    @Override
    protected void initEventAndData() {
        // The version name comes from an ActivityMessageHandler built on the main looper with this
        // activity, and is appended to a fixed prefix.
        mTvAppVersion.setText("版本号 V " + new ActivityMessageHandler(getMainLooper(),this).getVersionName());
        mTvContent.setText(Html.fromHtml("易取宝是一款服务于用户扫码取袋的APP，让用户不花一分钱，就可以免费得到环保袋。易取宝隶属于蓝叶控股，蓝叶控股秉承“让天下没有白色污染”的使命,响应全球碳中和目标，以环保事业为发展立足点,以民生、高频、刚需为企业发展方向，集团核心以 ”物联网+大数据+本地生活“的立体商业模式，构建环保智能共享全生态产业链。"));
        // The scrolling movement method lets the TextView scroll its own text when it overflows,
        // with no enclosing ScrollView.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_aboutus;
    }

    @Override
    protected void initInject() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first, so the base class can set up the layout and title bar
        // before the title is changed.
        super.onCreate(savedInstanceState);
        showTitleBack();
        // The title is a fixed prefix joined to the app_name string resource.
        setTitleText("关于"+getResources().getString(R.string.app_name));
        setDarkMode();
    }



}
