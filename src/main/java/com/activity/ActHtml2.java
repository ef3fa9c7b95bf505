package com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ActMain;
import com.just.agentweb.AgentWeb;
import com.ixrirel.planttree.R;
import com.qlzx.mylibrary.base.BaseActivitys;
import com.qlzx.mylibrary.util.MessageDialog;
import com.melvolin.BaseView;
import com.melvolin.StatusBarHelper;

/**
 * Always loads the bundled rule page from assets. The loaded page does not depend on the "path"
 * extra.
 */
public class ActHtml2 extends BaseActivitys {



    private AgentWeb agentWeb;
    LinearLayout webContainer;
    private Dialog loadingDialog;
    private MessageDialog loadingDialogBuilder;
    private ImageView returnButton;

    @Override
    public int getLayoutId() {

        return R.layout.activity_act_html2;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        webContainer = findViewById(R.id.web);

        // This return button does the same as the title-bar back icon: finish, back to ActMain.
        returnButton = findViewById(R.id.id_return);


        ButterKnife.bind(this);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        loadingDialogBuilder = new MessageDialog(context);
        // The dialog is shown with an empty message and dismissed at the end of initView, once the
        // WebView is set up.
        loadingDialog = loadingDialogBuilder.showMessage("");
        titleBar.setLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();

        String url = intent.getStringExtra("path");
        String name = intent.getStringExtra("name");

        // The title bar is hidden, so the custom return button is the visible way back.
        hideTitleBar();
        BaseView.setTransparentStatusBar(this);
        StatusBarHelper.with(this).apply();

        AgentWeb.f_2 preAgentWeb = AgentWeb.t(this)
                .J(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .a()
                .a();

        preAgentWeb.b();
        // The page comes from the app's assets folder, so no network is needed to show it.
        agentWeb = preAgentWeb.a("file:///android_asset/fruit.rule.html");

        agentWeb.n().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.n().getWebView().getSettings().setDomStorageEnabled(true);
        agentWeb.n().getWebView().getSettings().setUseWideViewPort(true);
        agentWeb.n().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Single column with a wide viewport and overview mode fits the page to the screen width.
        agentWeb.n().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        agentWeb.n().getWebView().getSettings().setUseWideViewPort(true);//一般都是true 适应手机屏幕
        agentWeb.n().getWebView().getSettings().setLoadWithOverviewMode(true);//一般都是true 自适应屏幕
        // 设置文字大小
        agentWeb.n().getWebView().getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        loadingDialog.dismiss();


    }

    /**
     * Back steps through the page's history first and closes the activity only when none is left.
     */
    @Override
    public void onBackPressed() {

        if( agentWeb.n().getWebView().canGoBack()){
            agentWeb.c();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        agentWeb.o().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.o().onPause();
        super.onPause();
    }

    /**
     * Like onPause, resume is forwarded to the web component here.
     */
    @Override
    public void onResume() {
        agentWeb.o().onResume();
        super.onResume();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }





}
