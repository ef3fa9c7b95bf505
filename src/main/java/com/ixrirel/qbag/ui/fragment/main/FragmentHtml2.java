/*
 * Shows a web page inside a fragment, using a bridge-enabled WebView with pull-to-refresh, a
 * progress bar, an asset error page, one popup window at a time, native alert and confirm dialogs,
 * and routing of pay, tel and app-scheme links to other apps. newInstance stores the URL and mode
 * in static fields, and initEventAndData finds the static webView. lazyLoad then registers the
 * payment receiver, starts loading in loadContent, and builds the clients in initRefreshLayout,
 * which ends by attaching them through initWebSettings. The refreshing and payHandled flags
 * connect the refresh listener, the page callbacks and the payment broadcast, while
 * onActivityResult returns picker, scan and login results to the page.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.presenter.FragmentHomePresenter;
import com.ixrirel.qbag.presenter.view.SuccessView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.FileUtils2;
import com.ixrirel.qbag.util.JsBridgeHandler;
import com.ixrirel.qbag.util.webview.WebViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class FragmentHtml2 extends BaseFragment<FragmentHomePresenter> implements SuccessView {
    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.iv_return)
    LinearLayout ivReturn;
    @BindView(R.id.fragment_bg)
    FrameLayout mFragmentBg;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    /**
     * Its login callback receives the JSON built by sendResultToJs for request code 302.
     */
    private JsBridgeHandler callbackHolder;
    /**
     * Receives the scanned text for request code 301, or an empty string when the scan was
     * cancelled or returned no data.
     */
    private CallBackFunction scanCallback;
    /**
     * Registered in lazyLoad and unregistered in onDestroy.
     */
    MyReceiver wxPayReceiver;
    /**
     * Set when a pull refresh starts a reload, so that progress reaching 100 or a load error can
     * end the refresh animation.
     */
    boolean refreshing = false;
    boolean networkAvailable = true;
    BridgeWebView pageHtml;
    WebSettings webSettings;
    BridgeWebViewClient webViewClient;
    WebChromeClient chromeClient;
    /**
     * Static, so each call to newInstance replaces the URL that every instance loads and reloads.
     */
    public static String url = "";
    /**
     * Static and shared by every instance; set in initEventAndData and destroyed and nulled in
     * onDetach.
     */
    public static BridgeWebView webView;
    public static int mFrom;
    /**
     * While true, payment broadcasts return early; the refresh listener clears it on every pull
     * refresh.
     */
    private boolean payHandled;
    /**
     * Html 数据
     */
    private String htmlData = "";

    private void initRefreshLayout() {
        // Stays hidden until onProgressChanged reports 100, so a half-loaded page is not shown.
        mRefreshLayout.setVisibility(View.GONE);
        DebugLog.logDebug("mFrom+++++" + mFrom);
        if (mFrom == 1) {
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setPrimaryColorId(R.color.white));//设置自定义的header
        } else {
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setPrimaryColorId(R.color.white));//设置自定义的header
        }
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network, showError posts the message and ends the refresh animation,
                // and the current page is left as it is.
                networkAvailable = handler.isNetworkAvailable();
                if (!networkAvailable) {
                    showError("检测到您未开启网络,请开启网络后重试");
                    return;
                }
                webView.loadUrl(url);
                refreshing = true;
                // Re-arms payment handling, so the next successful payment broadcast can trigger
                // another refresh.
                payHandled = false;
            }
        });

        webViewClient = new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed top-level page is swapped for the error page; failed images or
                // scripts inside it are ignored.
                if (request.isForMainFrame()) {
                    DebugLog.logDebug("1===" + request.getUrl().toString());
                    showLoadError(error.getErrorCode());
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                DebugLog.logDebug("2===errorCode:" + errorResponse.getStatusCode() + "," + request.getUrl().toString());
                if (request.isForMainFrame()) {
                    showLoadError(errorResponse.getStatusCode());
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every certificate error cancels the load instead of proceeding, so the request
                // then fails like any other load error.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                // Returns true even when no app handles the pay link, so the WebView never tries
                // to load that scheme itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        DebugLog.logDebug("pay app not found");
                    }
                    return true;
                }

                String number = host != null ? host : uri.getSchemeSpecificPart();
                if (TextUtils.equals("tel", scheme) && PhoneNumberUtils.isGlobalPhoneNumber(number)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + number));
                    startActivity(intent);
                    return true;
                }
                // Links in the app's own scheme, the same tag that appendUserAgent adds, are
                // handed to the system as a view intent.
                if (TextUtils.equals(AppConfig.appTag, scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                DebugLog.logDebug("3===" + failingUrl);

                // From M on, the request-based overload above reports the error, so returning here
                // keeps the error page from loading twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                showLoadError(errorCode);
            }

            // Maps the failure to a type for the asset error page: no network gives 1, error code
            // -8 gives 2, and any other code is passed on as it is; for example, an HTTP 404 while
            // online loads error.html?type=404.
            private void showLoadError(int errorCode) {
                if (refreshing) {
                    mRefreshLayout.finishRefresh();
                }
                int errorType = errorCode;
                networkAvailable = handler.isNetworkAvailable();
                if (!networkAvailable) {
                    errorType = 1;
                } else if (errorCode == -8) {
                    errorType = 2;
                }
                // Always loads into the static main view; popups share this client, so a popup's
                // main-frame error also replaces the main page.
                FragmentHtml2.webView.loadUrl("file:///android_asset/error.html?type=" + errorType);
            }
        };

        chromeClient = new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // Removes the popup from mainLay and destroys it, leaving popupWebView null so
                // onCreateWindow knows no popup is open.
                if (null != popupWebView) {
                    mainLay.removeView(popupWebView);
                    popupWebView.destroy();
                    popupWebView = null;
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    String message = consoleMessage.message();
                    if (message.contains("Uncaught (in promise)")) {
                    }
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onCreateWindow(WebView webView, boolean forD, boolean forousr, Message mmsg) {
                // Closes any open popup first, so at most one exists at a time.
                if (popupWebView != null) {
                    onCloseWindow(popupWebView);
                }
                popupWebView = new BridgeWebView(getContext());
                initWebSettings(popupWebView);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWebView.setLayoutParams(layoutParams);
                mainLay.addView(popupWebView);
                // Handing the popup back through the transport and sending the message lets the
                // engine load the new window's content into popupWebView.
                WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) mmsg.obj;
                //把popupWebView作为新窗口的webview返回
                webViewTransport.setWebView(popupWebView);
                mmsg.sendToTarget();
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                WebViewHelper.askForLocation(mActivity, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                DialogInterface.OnClickListener listener = null;
                // The message "-1" is replaced by a fixed login-expired text; any other message is
                // shown as it is.
                if (message.equals("-1")) {
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    };
                    builder.setTitle("提示信息").setMessage("用户登陆已过期。");
                } else {
                    builder.setTitle("提示信息").setMessage(message);
                }
                AlertDialog alertDialog = builder.setPositiveButton("确定", listener).setCancelable(false).create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED); //改变【确定】按钮字体颜色；
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                // Confirmed right after the dialog is shown, so the page's script resumes without
                // waiting for the user to tap the button.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                // The result is settled by exactly one path: the positive button confirms, while
                // the neutral button or a cancel such as the back key cancels.
                AlertDialog alertDialog = builder.setTitle("确认信息").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                }).create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED); //改变【确定】按钮字体颜色；
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

                // At 100 the bar is hidden, the refresh layout is shown again and any pull refresh
                // is ended; below 100 the bar is made visible and set to the current value.
                if (100 == i) {
                    // The views are null-checked because this callback can still arrive after
                    // unbind has cleared them.
                    if (mProgress != null) {
                        mProgress.setVisibility(View.INVISIBLE);
                    }
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.card_dissolve_in);
                    Animation rotateAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.annular_circle);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (refreshing) {
                        mRefreshLayout.finishRefresh();
                    }

                } else {
                    if (mProgress != null) {
                        if (View.INVISIBLE == mProgress.getVisibility()) {
                            mProgress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(i);
                    }
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                String title = url;
            }
        };

        // loadContent ran before these clients existed, so this call attaches the finished clients
        // to the main view.
        initWebSettings(webView);
    }

    /**
     * Used for both the main view and popups; webSettings is overwritten each time, so after a
     * popup opens it refers to the popup's settings.
     */
    private void initWebSettings(BridgeWebView webView) {

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings = webView.getSettings();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        // Together with letting JavaScript open windows, this makes window.open go through
        // onCreateWindow.
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式
            webSettings.setMixedContentMode(2);
        }
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // File access is on, but file-URL pages may not read other files or origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        appendUserAgent(webView);
        // The page reaches this object as window.TT; each call adds a new instance.
        webView.addJavascriptInterface(new WebJsInterface(getContext()), "TT");
    }

    /**
     * JS 和 Android接口类
     */
    public class WebJsInterface extends com.ixrirel.qbag.util.WebJsInterface {

        public WebJsInterface(Context context) {
            super(context);
        }

        @JavascriptInterface
        public void refresh() {
            // JavaScript interface methods run off the UI thread, so the view work is posted to
            // it; the 100 ms sleep then runs on the UI thread.
            FragmentHtml2.this.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(100);
                    // Hidden again until the new load reaches 100 percent, after which pull
                    // refresh is re-enabled.
                    mRefreshLayout.setVisibility(View.GONE);
                    FragmentHtml2.webView.loadUrl(FragmentHtml2.url);
                    mRefreshLayout.setEnableRefresh(true);
                }
            });
        }
    }

    /**
     * The single popup window, created in onCreateWindow and removed in onCloseWindow.
     */
    BridgeWebView popupWebView;

    private void loadContent() {
        DebugLog.logDebug("WEB_URL:" + url);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        initWebSettings(webView);

        if (htmlData == null || htmlData.equals("")) {
            // html访问什么页面跟这个地址有关系
            webView.loadUrl(url);
        } else {// html 有数据
            // With a null base URL the markup has no origin for resolving relative links.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }


    /**
     * The URL and mode go into the arguments and also into the static fields; the rest of this
     * class reads only the static fields.
     */
    public static FragmentHtml2 newInstance(int from, String whichUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        bundle.putString("URL", whichUrl);

        url = whichUrl;
        mFrom = from;
        FragmentHtml2 fragment = new FragmentHtml2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    protected void initEventAndData() {
        webView = rootView.findViewById(R.id.webview_load);
        ClickHelper.setOnDebouncedClick(ivReturn, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // The debounced return button switches the main pager back to page 0.
                FragmentMain.selectPage(0);
            }
        });


    }

    @Override
    protected void lazyLoad() {
        // The order matters: loading starts in loadContent before initRefreshLayout creates the
        // clients and attaches them.
        registerWxPayReceiver();
        loadContent();
        initRefreshLayout();
    }


    @Override
    protected void initInjector() {
        createComponent().inject(this);
    }


    @Override
    public void onSuccess(Object o) {

    }


    @Override
    public void showError(String errorMsg) {
        // Also ends any running pull-refresh animation, so the header does not stay stuck after
        // the error.
        postErrorMessage(errorMsg);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
    }

    private void registerWxPayReceiver() {
        // 注册广播
        wxPayReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Must match the action that MyReceiver checks before it acts.
        intentFilter.addAction("com.ixrirel.qbag.WxPay");
        mContext.registerReceiver(wxPayReceiver, intentFilter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ixrirel.qbag.WxPay")) {
                // A missing errCode counts as 1, which falls into the default case and does
                // nothing; only 0 acts.
                int error = intent.getIntExtra("errCode", 1);
                DebugLog.logDebug("error Pay:" + error);
                if (payHandled) {
                    return;
                }
                switch (error) {
                    case 0:
                        // Starts a refresh so the page reloads after a successful payment, then
                        // marks the payment handled so repeated broadcasts are ignored.
                        mRefreshLayout.autoRefresh();
                        payHandled = true;
                        break;
                    case -2:

                        break;
                    default:

                        break;
                }
            }
        }
    }


    private void appendUserAgent(WebView webView) {
        // 添加应用识别符
        String userAgent = webView.getSettings().getUserAgentString();
        // The contains check keeps the tag from being added twice when initWebSettings runs again
        // on the same view; for example, "Mozilla/5.0 ..." becomes "Mozilla/5.0 ...; " followed by
        // the tag.
        if (!userAgent.contains(AppConfig.appTag)) {
            String newUserAgent = userAgent + "; " + AppConfig.appTag;
            webView.getSettings().setUserAgentString(newUserAgent);
        }
    }

    /**
     * Single-file chooser callback, answered for request code 2.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-file chooser callback, answered for request code 1; cameraPhotoPath is the fallback
     * when the result carries no data.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String cameraPhotoPath;

    /**
     * 回调逻辑处理：
     * <p>
     * 1、requestCode一致，resultCode为用户取消或成功，将值回调给js
     * 2、文件选取回调处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request 301 always calls scanCallback, using an empty string unless the result is OK
        // with data.
        if (requestCode == 301) {
            String result = "";
            if (resultCode == Activity.RESULT_OK && intent != null) {
                result = intent.getStringExtra("codedContent");
            }
            scanCallback.onCallBack(result);
        }
        if (requestCode == 302) {
            sendResultToJs(resultCode);
        } else if (requestCode == 2) {
            if (uploadMessage == null) return;
            // A cancel or missing data delivers null, which tells the page the chooser closed
            // without a file.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            if (result != null) {
                DebugLog.logDebug("result is ok ");
                String path = FileUtils2.getPathFromUri(getContext(), result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            uploadMessage.onReceiveValue(result);
            // Clearing the callback after one delivery makes sure the page is answered only once
            // per chooser.
            uploadMessage = null;
        } else if (requestCode == 1 && uploadMessageAboveL != null) {
            Uri[] results = null;
            // A camera capture can return no intent, so the saved photo path is used, but only if
            // that file exists.
            if (intent == null) {
                if (cameraPhotoPath != null && new File(cameraPhotoPath).exists()) {
                    DebugLog.logDebug("camera_photo_path:" + cameraPhotoPath);
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                String dataString = intent.getDataString();
                DebugLog.logDebug("camera_dataString:" + dataString);
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
            return;
        } else if (resultCode != 305) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
    }

    @Override
    public void onDestroy() {
        DebugLog.logDebug("onDestroy");
        super.onDestroy();
        cancelLoading();
        //注销广播
        if (wxPayReceiver != null) {
            // Unregistering here pairs with the registration in lazyLoad, so the receiver no
            // longer reacts to broadcasts after the fragment is gone.
            mContext.unregisterReceiver(wxPayReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webSettings != null) {
            webSettings.setBuiltInZoomControls(false);
        }
        // Destroying and nulling the shared view makes the null checks in onResume and onPause
        // skip it afterwards.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() == null) {
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's lifecycle on to the page, so it pauses while hidden and resumes
        // when shown.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * 把结果回调给js
     */
    private void sendResultToJs(int resultCode) {
        // RESULT_OK becomes CommonResponse(0, "success") and any other result becomes
        // CommonResponse(1, "error"), serialized with Gson for the login callback.
        if (callbackHolder != null && callbackHolder.getLoginCallback() != null) {
            CommonResponse response = new CommonResponse(resultCode == Activity.RESULT_OK ? 0 : 1, resultCode == Activity.RESULT_OK ?
                    "success" : "error");
            callbackHolder.getLoginCallback().onCallBack(new Gson().toJson(response));
        }
    }


}
