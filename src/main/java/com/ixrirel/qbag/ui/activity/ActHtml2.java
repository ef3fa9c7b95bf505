/*
 * Hosts a bridge-enabled WebView screen that loads either a URL or inline HTML, taken from intent
 * extras or from a data URI's "id" query parameter. onCreate reads the extras through getBundle,
 * then initView builds the page client and chrome client and calls configureWebView.
 * configureWebView applies settings, registers the "TT" JavaScript interface and the
 * JsBridgeHandler, and starts a one-time PageLoadTask; after a one-second background delay, that
 * task reattaches the clients and loads the content. Main-frame load errors redirect to a bundled
 * error page, and non-web schemes go to the dialer or other apps. File-chooser, camera and scan
 * results round-trip through startActivityForResult and onActivityResult, and bridge callbacks
 * hand them back to JavaScript.
 */
package com.ixrirel.qbag.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bytedance.applog.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.FileUtils2;
import com.ixrirel.qbag.util.JsBridgeHandler;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.WebJsInterface;
import com.ixrirel.qbag.util.location.LocationPermissionRequester;
import com.ixrirel.qbag.util.webview.WebViewHelper;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

/**
 * Web screen activity; its fields are filled by getBundle before initView and configureWebView
 * read them, so that order in onCreate matters.
 */
public class ActHtml2 extends BaseActivity {
    @BindView(R.id.progressBar)
    ProgressBar mBar;
    /**
     * Only read in finish(), which tolerates null; configureWebView works on a local of the same
     * name rather than this field.
     */
    WebSettings webSettings;
    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    /**
     * Holds at most one popup window view; onCreateWindow closes any existing one before making a
     * new one, and onCloseWindow clears it.
     */
    BridgeWebView popupWebView;
    /**
     * Reassigned by each configureWebView call; handleSpecialUrl calls queryViewActivities on it,
     * so it must be set before the first navigation is intercepted.
     */
    JsInterfaceBridge jsInterface;
    @BindView(R.id.web)
    BridgeWebView mBrigeWebView;
    /**
     * Created in initView before configureWebView attaches it, and reattached by PageLoadTask
     * before loading.
     */
    BridgeWebViewClient webViewClient;
    WebChromeClient chromeClient;
    protected boolean showBackButton = true;
    private String title = "";
    //文件选择回调
    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-select callback from onShowFileChooser; each one must be answered exactly
     * once, so it is nulled right after onReceiveValue.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private JsBridgeHandler bridgeHandler;
    /**
     * "file:" plus the absolute path the camera was told to write to; used as the result when the
     * camera returns no data string.
     */
    private String cameraImagePath;
    protected boolean hasTitleBar = true;
    private String url = "";
    /**
     * Inline HTML that takes precedence over url when non-empty; see PageLoadTask.onPostExecute.
     */
    private String htmlData = "";
    private boolean hardwareAccel = true;
    /**
     * Sampled at every page start; picks the error page type, 1 when offline and 0 otherwise.
     */
    private boolean networkAvailable = true;
    /**
     * Created only once, so later configureWebView calls (the reload setup and popups) never start
     * a second delayed load.
     */
    private PageLoadTask loadTask;
    @Override
    protected int getLayout() {
        return R.layout.activity_html;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected int getViewModel() {
        return (hasTitleBar)?2:1;
    }

    @Override
    protected void initEventAndData() {
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
    }

    /**
     * Runs super.finish() first, then tears the main view down; cancel(false) does not interrupt
     * the sleeping background step, but a cancelled AsyncTask skips onPostExecute, so no load
     * starts after finishing.
     */
    @Override
    public void finish() {
        super.finish();
        if (webSettings != null)
            webSettings.setBuiltInZoomControls(false);
        mBrigeWebView.setVisibility(View.GONE);
        mBrigeWebView.destroy();
        mainLay.removeView(mBrigeWebView);
        loadTask.cancel(false);
    }

    /**
     * A missing "Title" gives ""; "URL" and "Data" can come back null. The data URI is read after
     * the extras, so its values override them.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("URL");
            htmlData = bundle.getString("Data");
            bundle.getInt("RightButtonType");
            title = bundle.getString("Title", "");
            hardwareAccel = bundle.getBoolean("hardWare", true);
            bundle.getBoolean("swipeBackEnable", true);
            showBackButton = bundle.getBoolean("showbackButton", true);
            hasTitleBar = bundle.getBoolean("hasTitleBar", true);
        }

        Uri data = getIntent().getData();
        if (data != null) {
            String uuid = data.getQueryParameter("id");
            // Only ids "1" and "2" map to the fixed user-agreement and privacy pages; any other id
            // keeps the values from the extras.
            if ("1".equals(uuid)) {
                url = "https://passport.app.example/h5/service.html";
                title = "用户服务协议";
            } else if ("2".equals(uuid)) {
                url = "https://passport.app.example/h5/privacy.html";
                title = "隐私声明";
            }
        }

    }

    /**
     * Steps back in web history only when the current page is not a local file: URL, so an asset
     * page such as the error page hands back handling to the activity instead.
     */
    @Override
    protected void onTitleBackClikced() {
        if (mBrigeWebView.canGoBack() && !mBrigeWebView.getUrl().startsWith("file:///")) {
            mBrigeWebView.goBack();
        } else {
            super.onTitleBackClikced();
        }
    }

    /**
     * 配置WebView，注册JS接口
     */
    private void configureWebView(BridgeWebView webView) {
        //硬件加速开启/关闭
        if (hardwareAccel) {
            // Forced to a hardware layer only when the "hardWare" extra allows it; otherwise the
            // view keeps its default layer type.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Settings of the view being configured, which may be the main view or a popup.
        final WebSettings webSettings = webView.getSettings();
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //启用Web Storage
        webSettings.setDomStorageEnabled(true);
        //地理位置访问数据路径
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //支持地理位置
        webSettings.setGeolocationEnabled(true);
        //设置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(false);
        //设置内容权限
        webSettings.setAllowContentAccess(true);
        //支持文件
        webSettings.setAllowFileAccess(true);
        // File access itself stays on, but pages loaded from file: URLs may not read other files
        // or other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //支持网络图片
        webSettings.setBlockNetworkImage(false);
        //设置运行http与https 混合使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(2);
        }
        //选中水平滚动条的可见性
        webView.setHorizontalScrollBarEnabled(false);
        //设置 WebChromeClient
        webView.setWebChromeClient(chromeClient);
        //设置webView client
        webView.setWebViewClient(webViewClient);
        //为webView的useragent添加标签
        appendUserAgent(webView);
        //设置js接口
        jsInterface = new JsInterfaceBridge(this);
        // Registers a fresh instance under the name "TT", so page scripts reach refresh() as
        // window.TT.refresh().
        webView.addJavascriptInterface(new JsInterfaceBridge(this), "TT");
        // The handler is built only for the first view configured, so a popup shares the main
        // view's bridge handler.
        initBridgeHandler(webView);


        // The first call, from initView, starts the delayed load for the main view; the call from
        // PageLoadTask and any popup setup find loadTask set and skip this.
        if (loadTask == null) {
            loadTask = new PageLoadTask(webView);
            loadTask.execute();
        }

    }

    /**
     * Sets the title bar, hides the WebView until the first progress event reveals it, builds both
     * clients and then configures the main view; configureWebView needs the clients to exist.
     */
    public void initView() {
        if (hasTitleBar) {
            //显示TitleBar
            setTitleText(title);
            if (showBackButton) {
                showTitleBack();
            }
        }
        mBrigeWebView.setVisibility(View.GONE);
        webViewClient = new BridgeWebViewClient(mBrigeWebView) {

            // Type comes only from connectivity at page start; for example, offline at start loads
            // "error.html?type=1" and online loads "?type=0".
            private void showErrorPage(int errorCode) {
                int type = 0;
                if (!networkAvailable) {
                    type = 1;
                }
                mBrigeWebView.loadUrl("file:///android_asset/error.html?type=" + type);
            }

            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Refreshed on each start so that a later error on this load picks the matching
                // error page.
                networkAvailable = callbackHandler.isNetworkAvailable();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures swap in the error page; a failed image or script leaves
                // the page as is.
                if (request.isForMainFrame()) {
                    showErrorPage(error.getErrorCode());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On M and above the request-based overload handles errors, so this return keeps
                // one failure from loading the error page twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                showErrorPage(errorCode);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    int errorCode = errorResponse.getStatusCode();
                    // Only 400 and 500 on the main frame switch to the error page; a 404, for
                    // example, shows the server's own response.
                    switch (errorCode) {
                        case 400:
                        case 500:
                            view.loadUrl("file:///android_asset/error.html?type=0");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                if (request.getUrl() != null && webView != null) {
                    String url = request.getUrl().toString();
                    // Returning true consumes the navigation; http and https always fall through
                    // to the bridge client's default handling.
                    if (handleSpecialUrl(url)) {
                        DebugLog.logDebug("shouldOverrideUrlLoading:" + request.getUrl().toString());
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, request);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleSpecialUrl(url))
                    return true;
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        chromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the title comes from the page, except for empty titles
                // and local file: pages, which fall back to the extra title; "preview-image" URLs
                // get a fixed image-preview title.
                if (newProgress == 100) {
                    if (mBar != null)
                        mBar.setVisibility(View.INVISIBLE);
                    if (!MiscUtil.isEmpty2(view.getTitle()) && !view.getUrl().startsWith("file:///")) {
                        if (view.getUrl().contains("preview-image")) {
                            setTitleText("图片预览");
                        } else {
                            setTitleText(view.getTitle());
                        }

                    } else {
                        setTitleText(title);
                    }
                } else {
                    if (mBar != null && View.INVISIBLE == mBar.getVisibility())
                        mBar.setVisibility(View.VISIBLE);
                    if (mBar != null)
                        mBar.setProgress(newProgress);
                }
                // Every progress event makes the view visible, so the first one reveals the
                // WebView that initView hid.
                mBrigeWebView.setVisibility(View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title equal to the app name is treated as no title and replaced with the
                // title from the extras; url here is the activity's field, not a parameter.
                if (view.getUrl().contains("preview-image")) {
                    setTitleText("图片预览");
                } else if (url != null && !title.equals(getResources().getString(R.string.app_name))) {
                    setTitleText(title);
                } else {
                    setTitleText(ActHtml2.this.title);
                }

                // Below M, HTTP errors are not reported through onReceivedHttpError, so the title
                // is checked instead; for example, "404 Not Found" loads the error page.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {

                        view.loadUrl("file:///android_asset/error.html?type=0");
                    }
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // The helper decides whether to grant location to this origin and answers the
                // callback.
                WebViewHelper.askForLocation(mContext, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                // A message of exactly "401" is replaced with a login-expired text;
                // result.confirm() runs at once, so the script resumes without waiting for the
                // dialog, which can only be closed with its button.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                DialogInterface.OnClickListener DialogOnClickListener = null;
                String msg = message;
                if (message.equals("401")) {
                    DialogOnClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    };

                    msg = "用户登陆已过期。";
                }
                builder.setTitle("提示信息")
                        .setMessage(msg).setPositiveButton("确定", DialogOnClickListener)
                        .setCancelable(false)
                        .create()
                        .show();
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // Each way out of the dialog resolves result once: OK confirms, and the cancel
                // button or dismissal cancels.
                AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                        .setTitle("确认信息").setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                result.cancel();
                            }
                        }).create();
                dialog.show();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // Only one popup is kept, so an existing one is closed before a new view is built
                // with the same clients, settings and "TT" interface.
                if (popupWebView != null) {
                    onCloseWindow(popupWebView);
                }
                popupWebView = new BridgeWebView(ActHtml2.this);
                configureWebView(popupWebView);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWebView.setLayoutParams(params);
                mainLay.addView(popupWebView);
                // Handing the new view through the transport and sending the message completes
                // window creation for the opener page.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView view) {
                super.onCloseWindow(view);
                // Removes and destroys the current popup whatever view is passed in.
                if (popupWebView != null) {
                    mainLay.removeView(popupWebView);
                    popupWebView.destroy();
                    popupWebView = null;
                }
            }

            // Single-URI chooser path; it always opens an image picker whose result returns under
            // request code 2.
            public void openFileChooserInternal(ValueCallback<Uri> uploadMsg, String acceptType) {
                ActHtml2.this.filePathCallback = uploadMsg;
                openImageChooser();
            }

            private void openImageChooser() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
            }

            @Override
            public boolean onShowFileChooser( //For Android API >= 21 (5.0 OS)
                                              WebView webView, ValueCallback<Uri[]> filePathCallback,
                                              WebChromeClient.FileChooserParams fileChooserParams) {
                // A pending callback is answered with null first, so the previous chooser request
                // ends before this one is stored; returning true tells the WebView this activity
                // will answer.
                final String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (ActHtml2.this.filePathCallbacks != null) {
                    ActHtml2.this.filePathCallbacks.onReceiveValue(null);
                }
                ActHtml2.this.filePathCallbacks = filePathCallback;
                pickImage();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                DebugLog.logDebug("openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                openFileChooserInternal(uploadMsg, acceptType);
            }
        };
        configureWebView(mBrigeWebView);
    }

    // webview 获取相机
    private void pickImage() {
        // On M and above without camera permission it asks through ActivityCompat and returns;
        // onRequestPermissionsResult calls back in here once granted. Otherwise the chooser starts
        // under request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, ScanPermissionHelper.permissions, ScanPermissionHelper.cameraRequestCode);
            return;
        }
        AndPermission.with(this).permission(ScanPermissionHelper.permissions).onGranted(new Action() {
            @Override
            public void onAction(List<String> list) {
                Intent captureIntent = createImageChooserIntent();
                if (captureIntent != null) {
                    startActivityForResult(captureIntent, 1);
                } else {
                    showActDialog("无法选择图片或调用相机");
                }

            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> list) {

            }
        }).start();
    }

    /**
     * From N onward a content URI from FileProvider is required for the camera's output file; the
     * authority is the package name plus ".fileProvider" and must match the provider declared for
     * the app.
     */
    private Uri toUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Builds a chooser whose main choice is a gallery image picker, with the camera added as an
     * extra initial option when some app handles image capture.
     */
    private Intent createImageChooserIntent() {
        String cameraPhotoPath = Environment.getExternalStorageDirectory().getPath()
                + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
            // The file is named with a random UUID under the external Pictures folder; if that
            // name already exists the camera option is dropped rather than overwriting the file.
            final File photoFile = new File(cameraPhotoPath + MiscUtil.randomUuid() + ".jpg");
            if (!photoFile.exists()) {
                // Set before the user chooses, so it also holds a value when the gallery is
                // picked; onActivityResult prefers the returned data string in that case.
                cameraImagePath = "file:" + photoFile.getAbsolutePath();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(photoFile));
            } else {
                cameraIntent = null;
            }
        }

        Intent[] intentArray = {};
        if (cameraIntent != null) {
            intentArray = new Intent[]{cameraIntent};
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        return chooserIntent;

    }


    /**
     * Dispatches on the request code; each chooser branch clears its callback after delivering, so
     * the page can open another chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The string extra "codedContent" goes to the bridge's scan callback; a cancelled or empty
        // result sends "".
        if (requestCode == 301) {
            String content = "";
            if (resultCode == RESULT_OK && data != null) {
                content = data.getStringExtra("codedContent");
            }
            sendStringCallback(content);
        } else if (requestCode == 302) {
            sendScanResultCallback(resultCode);
        } else if (requestCode == 2) {
            if (null == filePathCallback) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (result != null) {
                DebugLog.logDebug("result is ok ");
                String path = FileUtils2.getPath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        } else if (requestCode == 1) { // start camera result

            // A gallery pick returns a data string; a capture into EXTRA_OUTPUT usually returns
            // none, so the stored camera path is used instead. Cancelling delivers a null array.
            if (null == filePathCallbacks) {
                return;
            }
            Uri[] results = null;

            if (resultCode == RESULT_OK && filePathCallbacks != null) {
                DebugLog.logDebug("camera_dataString RESULT_OK:" + cameraImagePath);
                if (data != null) {//data.getData()返回空
                    String dataString = data.getDataString();
                    DebugLog.logDebug("camera_dataString:" + dataString);
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};//拍摄的图片存放目录
                    }
                } else {
                    if (cameraImagePath != null) {
                        DebugLog.logDebug("camera_photo_path:" + cameraImagePath);
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                }
            }
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        } else if (ScanPermissionHelper.permissionRequestCode == requestCode) {
            pickImage();
        } else if (resultCode == 305) {
            setResult(resultCode, data);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    // 将结果回调给js
    private void sendScanResultCallback(int resultCode) {
        // Serializes a CommonResponse with Gson, code 0 and "success" for RESULT_OK, otherwise 1
        // and "error"; nothing is sent when no callback is registered.
        if (bridgeHandler != null && bridgeHandler.getLoginCallback() != null) {
            CommonResponse response = new CommonResponse(resultCode == RESULT_OK ? 0 : 1,
                    resultCode == RESULT_OK ? "success" : "error");
            bridgeHandler.getLoginCallback().onCallBack(new Gson().toJson(response));
        }
    }

    /**
     * Passes the raw string to the scan callback, if one is registered.
     */
    private void sendStringCallback(String value) {
        if (bridgeHandler != null && bridgeHandler.getScanCallback() != null) {
            bridgeHandler.getScanCallback().onCallBack(value);
        }
    }

    private void initBridgeHandler(BridgeWebView webView) {
        if (bridgeHandler == null) {
            bridgeHandler = new JsBridgeHandler(this, webView);
        }
    }

    /**
     * 为webView的useragent添加标签
     */
    private void appendUserAgent(WebView webView) {
        // The contains check appends the tag only once, though configureWebView runs twice on the
        // main view; for example, "UA" becomes "UA; " plus AppConfig.appTag.
        String userAgent = webView.getSettings().getUserAgentString();
        if (!userAgent.contains(AppConfig.appTag)) {
            webView.getSettings().setUserAgentString(userAgent + "; " + AppConfig.appTag);
        }
    }

    /**
     * 处理特殊的Url
     *
     * @param url url
     * @return 是否在内部处理了
     */
    private boolean handleSpecialUrl(String url) {
        // tel: URLs with a valid number open the dialer, and http(s) always return false so the
        // WebView loads them. Any other URL that some app can view is launched; otherwise the four
        // listed app schemes show a not-installed dialog and are consumed, and other schemes
        // return false.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String reqMap = "";
        switch (scheme) {
            case "tel":
                //是否为正规手机号码
                String number = host != null ? host : uri.getSchemeSpecificPart();
                if (PhoneNumberUtils.isGlobalPhoneNumber(number)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + number));
                    startActivity(intent);
                    return true;
                }
                break;
            case "http":
            case "https":
                return false;
            case "weixin":
                reqMap = "微信";
                break;
            case "qqmap":
                reqMap = "腾讯地图";
                break;
            case "baidumap":
                reqMap = "百度地图";
                break;
            case "androidamap":
                reqMap = "高德地图";
                break;
            default:
                break;
        }
        // Also reached by tel: URLs whose number fails the check, which then go to any app that
        // can view them.
        if (!jsInterface.queryViewActivities(url).isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
        } else if ((scheme.equals("qqmap") || scheme.equals("baidumap") || scheme.equals("androidamap") || scheme.equals("weixin"))) {
            if (!TextUtils.isEmpty(reqMap)) {
                showActDialog("未安装" + reqMap);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the keyboard starts hidden and the window pans instead of
        // resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads title, hardwareAccel and the other extras.
        getBundle();
        initView();
        new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clients are detached before destroy so no callbacks reach this activity afterward.
        if (mBrigeWebView != null) {
            mBrigeWebView.setWebViewClient(null);
            mBrigeWebView.setWebChromeClient(null);
            mBrigeWebView.destroy();
            mBrigeWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the title back button: history on web pages, activity back on local file:
        // pages.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBrigeWebView.canGoBack() && !mBrigeWebView.getUrl().startsWith("file:///")) {
            mBrigeWebView.goBack(); // goBack()表示返回HTML历史记录中的上一个页面而不是Activity历史记录中的上一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Ignores downloads unless external storage is mounted; otherwise the URL goes to
     * DownloadTask.
     */
    private class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            //SD卡是否存在
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return;
            }
            new DownloadTask().execute(url);
        }


    }

    private class DownloadTask extends AsyncTask<String, Void, String> {

        public DownloadTask() {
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


    /**
     * Delays the first load by one second off the UI thread, then on the UI thread attaches the
     * clients and download listener, reconfigures and loads.
     */
    public class PageLoadTask extends AsyncTask<Void, Void, Boolean> {

        private BridgeWebView webView;

        public PageLoadTask(BridgeWebView webView) {
            this.webView = webView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The returned value is never read by onPostExecute; only the delay matters.
            SystemClock.sleep(1000);
            return false;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(chromeClient);
            webView.setDownloadListener(new DownloadStartListener());
            // Safe to repeat here: loadTask is already set, so no new task starts, and the
            // user-agent tag is not doubled.
            configureWebView(webView);

            // Non-empty HTML is loaded with a null base URL, so relative links in it have no
            // server to resolve against; otherwise url is loaded.
            if (htmlData != null && !htmlData.equals(""))
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            else {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Object exposed to page scripts as "TT"; its refresh method reloads the starting page.
     */
    public class JsInterfaceBridge extends WebJsInterface {

        public JsInterfaceBridge(Context context) {
            super(context);
        }

        @JavascriptInterface
        public void refresh() {
            // JavaScript interface calls arrive off the UI thread, so the reload is posted to it;
            // it loads the activity's starting url, not the current page.
            ActHtml2.this.mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBrigeWebView.loadUrl(ActHtml2.this.url);
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; denial answers any pending chooser with null,
        // while a grant with a chooser still pending reruns pickImage.
        if (requestCode == ScanPermissionHelper.cameraRequestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 有权限没有通过
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
                // The permission dialog appears at most once per activity, since the flag is never
                // reset.
                if (!permissionDenied) {
                    permissionDenied = true;
                    ScanPermissionHelper.showPermissionDialog(mContext, "请打开照相和存储权限");
                }
            } else if (filePathCallbacks != null) {
                pickImage();
            }
        }

        // Location denial only shows a dialog; the page's geolocation request itself was answered
        // through WebViewHelper.
        if (requestCode == LocationPermissionRequester.requestCode) {
            boolean locationGranted = true;
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                locationGranted = false;
            }
            if (!locationGranted) {
                ScanPermissionHelper.showPermissionDialog(mContext, "请打开定位权限");
            }
        }
    }

    /**
     * Set on the first camera denial, after which later denials skip the dialog.
     */
    private boolean permissionDenied = false;

}
