/*
 * Shows a bundled HTML asset page in an AgentWeb view with the title bar hidden. A return button
 * finishes the activity. initView builds the view and keeps it in agentWeb, and the back and
 * lifecycle overrides read that field, so they rely on initView having run. A message dialog is
 * shown at the start of setup and dismissed at its end. A back press steps through web history
 * before it leaves the screen.
 */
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
        // The dialog is shown here and dismissed at the end of initView, so it stays up only while
        // this setup runs.
        loadingDialogBuilder = new MessageDialog(context);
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

        // Unlike the plain web screen, no title is set here, and hideTitleBar() is called instead.
        hideTitleBar();
        BaseView.setTransparentStatusBar(this);
        StatusBarHelper.with(this).apply();

        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb();

        preAgentWeb.ready();
        agentWeb = preAgentWeb.go("file:///android_asset/fruit.rule.html");

        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        agentWeb.getWebCreator().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        // SINGLE_COLUMN layout, the wide viewport and overview mode fit the page to the screen
        // width. LARGEST then scales up the text.
        agentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);//一般都是true 适应手机屏幕
        agentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);//一般都是true 自适应屏幕
        // 设置文字大小
        agentWeb.getWebCreator().getWebView().getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // Dismissal comes right after the load is started, not when the page finishes loading.
        loadingDialog.dismiss();


    }

    @Override
    public void onBackPressed() {

        // The WebView's history is walked back first. The default back, which ends the screen,
        // runs only when there is no earlier page.
        if( agentWeb.getWebCreator().getWebView().canGoBack()){
            agentWeb.back();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // Each lifecycle call reaches the web component before the activity's own handling runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    /**
     * Like onPause, resume is forwarded to the web component here.
     */
    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }





}
