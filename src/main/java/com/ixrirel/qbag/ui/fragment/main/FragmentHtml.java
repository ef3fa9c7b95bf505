/*
 * Hosts a pull-to-refresh bridge web view that loads a shop page built from the session's token
 * and uid, and links the page to native dialogs, popup windows, code scanning, file picking and
 * payment results. initEventAndData builds the address and binds the static sharedWebView.
 * lazyLoad then registers the payment broadcast receiver and builds both web clients.
 * configureWebView attaches those clients and starts a single PreloadTask, which loads the page
 * about a second later. The flags reloadPending and payHandled, the url field and the static web
 * view are shared by the refresh listener, the clients, the receiver and the JS refresh hook, and
 * onDetach destroys the view and cancels the pending preload.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.annotation.SuppressLint;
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.presenter.FragmentHomePresenter;
import com.ixrirel.qbag.presenter.view.SuccessView;
import com.ixrirel.qbag.util.FileUtils2;
import com.ixrirel.qbag.util.JsBridgeHandler;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.WebJsInterface;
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
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * Implements SuccessView so that the presenter's error path ends a running pull-to-refresh through
 * showError.
 */
public class FragmentHtml extends BaseFragment<FragmentHomePresenter> implements SuccessView {

    /**
     * Created by registerWxPayReceiver and unregistered in onDestroy, but only if it was ever
     * created.
     */
    MyReceiver receiver;

    /**
     * Built once in initWebView and attached by configureWebView to both the main web view and any
     * popup, so one client serves every window.
     */
    BridgeWebViewClient webViewClient;

    WebChromeClient webChromeClient;

    /**
     * Non-null after the first configureWebView call, so a popup, or the second configure done in
     * onPostExecute, never starts a second preload.
     */
    private PreloadTask preloadTask;

    @BindView(R.id.iv_return)
    LinearLayout ivReturn;

    @BindView(R.id.fl_bg)
    FrameLayout mFragmentBg;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;

    @BindView(R.id.bar1)
    ProgressBar mProgress;

    @BindView(R.id.main_lay)
    LinearLayout mainLay;

    WebSettings webSettings;

    /**
     * At most one popup exists at a time, because onCreateWindow closes any previous one before
     * adding a new one to mainLay.
     */
    BridgeWebView popupWebView;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Set by the refresh listener so that a later progress of 100 or a load error can end the
     * refresh animation.
     */
    boolean reloadPending = false;
    /**
     * Lets only the first successful payment broadcast trigger an auto-refresh, until the next
     * manual refresh clears it.
     */
    private boolean payHandled = false;
    /**
     * Re-read from the base class handler before each manual refresh and each load error, and not
     * otherwise.
     */
    boolean networkAvailable = true;

    /**
     * Static, so it outlives this instance. onDetach destroys it and sets it to null, and the
     * lifecycle methods check for null before using it.
     */
    public static BridgeWebView sharedWebView;
    /**
     * The single-file chooser callback, answered for request code 2 and set to null afterwards, so
     * each request is answered once.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * The multi-file chooser callback, answered for request code 1 and then cleared.
     */
    private ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Fallback result for request 1 when the returned intent carries no data string.
     */
    private String cameraPhotoPath;
    //webView相关
    private JsBridgeHandler webCallbackHelper;
    /**
     * Holds the bridge callback of the latest scan call, which onActivityResult answers with
     * request code 301.
     */
    private CallBackFunction scanCallback;

    private int from;
    /**
     * Replaced in initEventAndData whenever arguments exist, and reloaded by pull-to-refresh and
     * by the JS refresh hook.
     */
    private String url = "";
    /**
     * When non-empty, PreloadTask loads this as inline HTML instead of url.
     */
    private String htmlData = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }

    /**
     * The value read for "URL" is replaced right away by the shop address. For example, a shop
     * info with token abc and uid 7 gives the query token=abc&uid=7, and a missing shop info gives
     * empty values for both.
     */
    @Override
    protected void initEventAndData() {
        // Bound here so that lazyLoad, which runs later, can configure it.
        sharedWebView = rootView.findViewById(R.id.wb_view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("URL");
            if (App.getInstance().getShopInfo() != null) {
                url = "https://h5.shop.example/?token=" + App.getInstance().getShopInfo().getToken() + "&uid=" + App.getInstance().getShopInfo().getUid();

            } else {
                url = "https://h5.shop.example/?token=&uid=";

            }

            if (null == url) {
                return;
            }
        }

        // The debounced return button selects page 0 in FragmentMain instead of navigating back in
        // the web history.
        ClickHelper.setOnDebouncedClick(ivReturn, new ClickHelper.OnClickAction() {

            @Override

            public void onClick() {
                FragmentMain.selectPage(0);
            }
        });

    }

    @Override
    protected void lazyLoad() {
        // The receiver is registered before the web view loads, so a payment result that arrives
        // during the first load still reaches it.
        registerWxPayReceiver();
        initWebView();
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    private void initWebView() {
        // Stays hidden until onProgressChanged reports 100, so a half-drawn page is never shown.
        mRefreshLayout.setVisibility(View.GONE);
        DebugLog.logDebug("mFrom+++++" + from);
        if (from ==1) {
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setPrimaryColorId(R.color.color_2F81DF));
        } else {
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setPrimaryColorId(R.color.color_2F81DF));
        }

        mRefreshLayout.setEnableLoadMore(false);//是否启用纯滚动模式
        // When offline, showError ends the refresh animation and the page is left as it is.
        // Otherwise the page reloads, reloadPending is set so the animation can end later, and
        // payHandled is cleared so a new payment can refresh again.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                networkAvailable = handler.isNetworkAvailable();
                if (!networkAvailable){
                    showError("检测到您未开启网络,请开启网络后重试");
                    return;
                }
                sharedWebView.loadUrl(url);
                reloadPending = true;
                payHandled = false;
            }
        });

        webViewClient = new BridgeWebViewClient(sharedWebView){

            // Checks run in order: payment scheme, then dial number, then the app's own scheme.
            // Anything else goes to the bridge client, which also handles its own bridge URLs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                // Hands the payment URL to an external app and returns true even when no app is
                // found, so the web view never tries to load the scheme itself.
                if (url.startsWith("weixin://wap/pay?")) {//判断是否是第三方应用协议，是则跳到第三方应用
                    Intent ie = new Intent();
                    ie.setAction(Intent.ACTION_VIEW);
                    ie.setData(Uri.parse(url));
                    try {
                        startActivity(ie);
                    } catch (ActivityNotFoundException e) {
                        DebugLog.logDebug("pay app not found");
                    }
                    return true;
                }
                // Opaque tel URIs have no host. For example, tel:12345 gives a null host, so the
                // number is taken from the scheme-specific part, 12345, and passed to the dialer.
                String number = host != null ? host : uri.getSchemeSpecificPart();
                if (TextUtils.equals("tel", scheme) && PhoneNumberUtils.isGlobalPhoneNumber(number)) {
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_DIAL);
                    intent1.setData(
                            Uri.parse("tel:" + number));
                    startActivity(intent1);
                    return true;
                }
                // Links using the app's own tag as their scheme leave the web view as ACTION_VIEW
                // intents.
                if (TextUtils.equals(AppConfig.appTag, scheme)) {//业务处理
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Ends a running refresh, then shows the bundled error page with a type code. Offline
            // gives 1, error code -8 gives 2, and any other code passes through. For example, a
            // main-frame HTTP 404 while online loads error.html?type=404.
            private void handleLoadError(int errorCode) {
                if (reloadPending) {
                    mRefreshLayout.finishRefresh();
                }

                networkAvailable = handler.isNetworkAvailable();
                int errTyep;
                if (!networkAvailable) {
                    errTyep = 1;
                } else if (errorCode == -8) {
                    errTyep = 2;
                } else {
                    errTyep = errorCode;
                }
                sharedWebView.loadUrl("file:///android_asset/error.html?type=" + errTyep);
            }

            @Override

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                DebugLog.logDebug("3===" + failingUrl);

                // On M and above the request-based overload reports the same failures, so
                // returning here keeps the error page from loading twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                handleLoadError(errorCode);
            }
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(web, request, error);

                // Only main-frame failures replace the page, and a broken image or script is
                // ignored.
                if (request.isForMainFrame()) {
                    DebugLog.logDebug("1===" + request.getUrl().toString());
                    handleLoadError(error.getErrorCode());
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                DebugLog.logDebug("2===" + "errorCode:" + errorResponse.getStatusCode() + "," + request.getUrl().toString());

                if (request.isForMainFrame()) {

                    // The HTTP status code is used as the error type, so a 500 loads the error
                    // page with type=500.
                    handleLoadError(errorResponse.getStatusCode());
                }
            }

            @Override

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any certificate error fail the load instead of continuing over
                // that connection.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
        webChromeClient = new WebChromeClient() {

            /*** 注入JS回调*/
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                DialogInterface.OnClickListener listener = null;
                String msg = message;
                if (message.equals("-1")) {
                    msg = "用户登陆已过期。";
                    listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    };
                }

                AlertDialog alert = builder.setTitle("提示信息").setMessage(msg)
                        .setPositiveButton("确定", listener)
                        .setCancelable(false)
                        .create();
                alert.show();
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED); //确定
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK); //取消
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog alert = new AlertDialog.Builder(view.getContext())
                        .setTitle("确认信息")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                result.cancel();
                            }
                        })
                        .create();
                alert.show();

                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED); //确定
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK); //取消
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg) {
                if (null != popupWebView) {
                    onCloseWindow(popupWebView);
                }
                popupWebView = new BridgeWebView(getContext());
                configureWebView(popupWebView);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                popupWebView.setLayoutParams(layoutParams);

                mainLay.addView(popupWebView);
                ((WebView.WebViewTransport) msg.obj).setWebView(popupWebView);
                msg.sendToTarget();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                if (cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR && cm.message().contains("Uncaught (in promise)")) {
                }
                return super.onConsoleMessage(cm);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                if (null != popupWebView) {
                    mainLay.removeView(popupWebView);
                    popupWebView.destroy();
                    popupWebView = null;
                }
            }

            @Override
            public void onReceivedTitle(final WebView view, String title) {
                super.onReceivedTitle(view, title);
                String currentUrl = url;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // The origin and callback go to WebViewHelper, which decides whether this origin
                // gets location access.
                WebViewHelper.askForLocation(mActivity, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    if (mProgress != null) {
                        mProgress.setVisibility(View.INVISIBLE);
                    }
                    Animation fadeout = AnimationUtils.loadAnimation(mActivity, R.anim.fade_out);

                    Animation fadein = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        if (from==1){
                        }
                    }
                    if (reloadPending) {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (mProgress != null) {
                        if (View.INVISIBLE == mProgress.getVisibility()) {
                            mProgress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(progress);
                    }
                }

                super.onProgressChanged(view, progress);
            }
        };

        // Runs last because configureWebView attaches the webViewClient and webChromeClient
        // fields, which must already be built.
        configureWebView(sharedWebView);

    }

    /**
     * Applies one shared configuration to the main web view and to popups: settings, both clients,
     * the user agent tag, the TT JS object and the scan bridge handler. Only the first call also
     * starts the preload.
     */
    private void configureWebView(BridgeWebView webView) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // getDir creates the private directory if it is missing, and the geolocation database is
        // stored there.
        String appCacheDir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings = webView.getSettings();
        webSettings.setGeolocationDatabasePath(appCacheDir);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(2);
        }
        webSettings.setBuiltInZoomControls(false);
        //不支持缩放

        webSettings.setDomStorageEnabled(true);//设置是否允许DOM存储API
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//网页是否缩放显示
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // File access stays on for the bundled error page, while file URLs are kept from reading
        // other files or other origins through JavaScript.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Remove the horizontal scroll bar and its reserved space
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        appendUserAgent(webView);
        // Exposes RefreshJsInterface to page scripts under the name TT, so the page can call
        // TT.refresh().
        webView.addJavascriptInterface(new RefreshJsInterface(getContext()), "TT");
        registerScanHandler(webView);//webView中扫码调用
        if (preloadTask == null){
            preloadTask = new PreloadTask(webView);
            preloadTask.execute();
        }
    }

    /**
     * Maps RESULT_OK to code 0 and "success", and any other result to code 1 and "error". The
     * response is serialized with Gson and passed to the JsBridgeHandler's login callback. Nothing
     * is sent if the helper or callback is missing.
     */
    private void sendPayResult(int resultCode) {
        if (webCallbackHelper != null && webCallbackHelper.getLoginCallback() != null) {
            int code = resultCode == Activity.RESULT_OK ? 0 : 1;
            String msg = resultCode == Activity.RESULT_OK ? "success" : "error";
            CommonResponse result = new CommonResponse(code, msg);
            webCallbackHelper.getLoginCallback().onCallBack(new Gson().toJson(result));
        }
    }

    /**
     * Stores the value under arg_from, a key that initEventAndData does not read.
     */
    public static FragmentHtml newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("arg_from", from);
        FragmentHtml fragment = new FragmentHtml();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Activity activity = this.getActivity();
        }
    }

    @Override
    public void onSuccess(Object value) {

    }

    /**
     * Besides posting the message, stops the refresh spinner, since the offline path of the
     * refresh listener returns through here.
     */
    @Override
    public void showError(String message) {
        postErrorMessage(message);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
    }

    /**
     * 注册微信支付结果广播接收
     */
    private void registerWxPayReceiver() {
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixrirel.qbag.WxPay");
        mContext.registerReceiver(receiver, filter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing errCode defaults to 1, so only an explicit 0 counts as success. Only the
            // first success after the last manual refresh triggers autoRefresh.
            if (intent.getAction().equals("com.ixrirel.qbag.WxPay")) {
                int error = intent.getIntExtra("errCode", 1);
                DebugLog.logDebug("error Pay:" + error);
                if (!payHandled && error == 0) {
                    mRefreshLayout.autoRefresh();
                    payHandled = true;
                }
            }
        }
    }

    /**
     * 注册Scan Handler
     */
    private void registerScanHandler(BridgeWebView webView) {
        // Created with the first web view configured, which is the main one, and then reused when
        // popups are configured.
        if (webCallbackHelper == null) {
            webCallbackHelper = new JsBridgeHandler(getActivity(), webView);
        }
        // A page call to "scan" stores its callback and opens the scanner with request code 301.
        // The reply arrives later in onActivityResult.
        webView.registerHandler("scan", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                scanCallback = function;
                ScanPermissionHelper scanPermissionHelper = new ScanPermissionHelper(mContext);
                scanPermissionHelper.startScanFromFragment(FragmentHtml.this, 301, "扫一扫");
            }

        });
    }

    /**
     * 设置自定义userAgent
     */
    private void appendUserAgent(WebView webView) {
        // The contains check stops the tag being added twice, since PreloadTask configures the
        // same web view a second time. For example, "UA" becomes "UA; tag" once and stays that
        // way.
        String userAgent = webView.getSettings().getUserAgentString();
        if (!userAgent.contains(AppConfig.appTag)) {
            webView.getSettings().setUserAgentString(userAgent + "; " + AppConfig.appTag);
        }
    }


    /**
     * Request 301 is checked on its own before the chain below, so a scan result is always
     * answered, with an empty string when cancelled or when no intent comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301) {//扫描
            String scanResult = "";
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The scanner returns its decoded text under the "codedContent" extra.
                scanResult = data.getStringExtra("codedContent");
            }
            scanCallback.onCallBack(scanResult);

        }
        // Request 302 forwards the payment result to the page through sendPayResult.
        if (requestCode == 302) {
            sendPayResult(resultCode);
        } else if (requestCode == 2) {
            if (filePathCallback == null) {
                return;
            }

            // A cancelled pick or missing intent gives null. Otherwise FileUtils2 tries to turn
            // the content URI into a file path, and the original URI is kept if no path is found.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (result != null) {
                DebugLog.logDebug("result is ok ");
                String path = FileUtils2.getPath(getContext(), result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            // Delivered once and cleared, because the web view expects each chooser callback to be
            // answered exactly once.
            filePathCallback.onReceiveValue(result);

            filePathCallback = null;
        } else if (requestCode == 1 && filePathCallbacks != null) {
            Uri[] results = null;

            // A null intent is taken to mean a camera capture, and the photo path is used only if
            // that file exists.
            if (data == null) {
                // If there is not data, then we may have taken a photo
                if (cameraPhotoPath != null && new File(cameraPhotoPath).exists()) {
                    DebugLog.logDebug("camera_photo_path:" + cameraPhotoPath);
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                String dataString = data.getDataString();
                DebugLog.logDebug("camera_dataString:" + dataString);
                // The picker's data string is preferred. If it is missing, the camera path is used
                // without checking that the file exists.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            }

            // A null array tells the web view that nothing was chosen.
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        } else if (resultCode == 305) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * 网页刷新
     *
     * */
    public class RefreshJsInterface extends WebJsInterface{

        public RefreshJsInterface(Context context) {
            super(context);
        }
        @JavascriptInterface
        public void refresh(){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(100);
                    mRefreshLayout.setVisibility(View.GONE);
                    sharedWebView.loadUrl(url);
                    mRefreshLayout.setEnableRefresh(true);

                }
            });

        }

}
    /**
     * Unregisters the payment receiver only if lazyLoad registered it.
     */
    @Override
    public void onDestroy() {
        DebugLog.logDebug("onDestroy");
        super.onDestroy();
        cancelLoading();
        if (null != receiver) {
            mContext.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != webSettings) {
            webSettings.setBuiltInZoomControls(false);
        }
        if (null != sharedWebView) {
            sharedWebView.setVisibility(View.GONE);
            sharedWebView.destroy();
            sharedWebView = null;
            if (null != preloadTask) {
                preloadTask.cancel(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != sharedWebView) {
            // Pausing and resuming the web view follow the fragment lifecycle, and both are
            // skipped after onDetach has cleared the view.
            sharedWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != sharedWebView) {
            sharedWebView.onResume();
        }
    }

    /**
     * Waits in the background, then on the UI thread attaches the clients and a download listener
     * again, runs configureWebView again, and loads the content. Because the preload field is
     * already set, that second configure does not start another task.
     */
    public class PreloadTask extends AsyncTask<Void, Void, Boolean> {
        private BridgeWebView webView;

        public PreloadTask(BridgeWebView webView) {
            this.webView = webView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        protected void onPostExecute(Boolean result) {
            DebugLog.logDebug("WEB_URL:" + url);
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            webView.setDownloadListener(new DownloadListenerImpl());
            configureWebView(webView);
            // Inline HTML is loaded with a null base URL, and url is used only when htmlData is
            // null or empty.
            if (htmlData != null && !htmlData.equals("")) {
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            } else {
                webView.loadUrl(url);
            }
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // This one-second delay is the task's only background work, and its result is not used
            // in onPostExecute.
            SystemClock.sleep(1000);
            return false;
        }
    }

    /**
     * Downloads are started only while external storage is mounted, and are silently ignored
     * otherwise.
     */
    private class DownloadListenerImpl implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return;
            }
            new DownloadTask().execute(url);
        }
    }

    private class DownloadTask extends AsyncTask<String, Void, String> {

        public DownloadTask(){

        }

        @Override
        protected String doInBackground(String... params) {
            return null;
        }
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
