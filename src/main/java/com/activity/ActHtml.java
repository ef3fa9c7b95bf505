/*
 * Shows a web page in an AgentWeb view under the base activity's title bar. The URL comes from the
 * "path" intent extra and the title text from "name". initView builds the web view and keeps it in
 * agentWeb, and the back and lifecycle overrides all read that field, so they rely on initView
 * having run first. A back press steps through the page's web history before it leaves the screen.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ActMain;
import com.just.agentweb.AgentWeb;
import com.ixrirel.planttree.R;
import com.qlzx.mylibrary.base.BaseActivity;
import com.melvolin.BaseView;
import com.melvolin.StatusBarHelper;

public class ActHtml extends BaseActivity {



    private AgentWeb agentWeb;
    LinearLayout webContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_html;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        webContainer = findViewById(R.id.web);
        ButterKnife.bind(this);
        // The title-bar back icon always finishes, back to ActMain, without stepping back through
        // web history.
        titleBar.setLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();

        String url = intent.getStringExtra("path");
        String name = intent.getStringExtra("name");

        StatusBarHelper.setFullScreenTranslucent(this);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so inputs on the page stay in
        // view. STATE_HIDDEN keeps the keyboard closed on entry.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BaseView.setTransparentStatusBar(this);
        StatusBarHelper.with(this).apply();

        titleBar.setTitleText(name);

        // The web view fills the container in both directions.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb();

        // ready() is called before go(). go() loads the URL and returns the AgentWeb instance kept
        // in agentWeb.
        preAgentWeb.ready();
        agentWeb = preAgentWeb.go(url);

        // These settings change the same WebView after the load has started: no cache, DOM storage
        // for page scripts, a wide viewport, and media that may play without a tap.
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        agentWeb.getWebCreator().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);

    }

    @Override
    public void onBackPressed() {

        // The default back handling runs only when the WebView has no earlier page.
        if( agentWeb.getWebCreator().getWebView().canGoBack()){
            agentWeb.back();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // The web component is told before the activity's own teardown runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }





}
