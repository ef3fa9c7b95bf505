package com.ixrirel.qbag.util.webview;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.WebViewActSetting;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.ui.activity.ActHtml;
import com.ixrirel.qbag.util.JsBridgeHandler;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.NetworkUtil;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.WebJsInterface;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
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
 * The web page screen's web view: its settings and JS bridge, the clients, the file chooser (a
 * picture from the gallery or the camera, request code 1) and the answers to the page's scan and
 * login calls.
 */
public class WebViewHelper {

    private final Activity activity;
    private final WebViewActSetting setting;
    private final BridgeWebView webView;
    private JsBridgeHandler bridgeHandler;
    private BridgeWebView popupWebView;
    private ValueCallback<Uri[]> fileChooserCallback;
    private String cameraFileUrl;
    private boolean networkAvailable = true;

    public WebViewHelper(Activity activity, WebViewActSetting setting, BridgeWebView webView) {
        this.activity = activity;
        this.setting = setting;
        this.webView = webView;
    }

    /**
     * Settings, JS interfaces and bridge; then loads the page, or the setting's HTML when it has
     * some.
     */
    public void initSettings(BridgeWebView webView) {
        configure(webView);
        if (setting.getPostData() != null && !setting.getPostData().isEmpty()) {
            webView.loadDataWithBaseURL(null, setting.getPostData(), "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(setting.getUrl());
        }
    }

    private void configure(BridgeWebView webView) {
        if (setting.isHardware()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationDatabasePath(activity.getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(2);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (!settings.getUserAgentString().contains(AppConfig.appTag)) {
            settings.setUserAgentString(settings.getUserAgentString() + "; " + AppConfig.appTag);
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.addJavascriptInterface(new WebJsInterface(activity), "TT");
        if (bridgeHandler == null) {
            bridgeHandler = new JsBridgeHandler(activity, webView);
        }
    }

    /**
     * A failed page shows the error page (type 1: no network); links other than http(s) go to the
     * app that opens them.
     */
    public BridgeWebViewClient createWebViewClient(BridgeWebView webView) {
        return new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                networkAvailable = NetworkUtil.isNetworkAvailable(
                        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    view.loadUrl("file:///android_asset/error.html?type=" + (networkAvailable ? 0 : 1));
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame() && (errorResponse.getStatusCode() == 400 || errorResponse.getStatusCode() == 500)) {
                    view.loadUrl("file:///android_asset/error.html?type=0");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (!new WebJsInterface(activity).queryViewActivities(url).isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        };
    }

    /**
     * Shows the load progress in bar and the web view once the page starts drawing; pages the page
     * opens in a new window go into mainLay over it.
     */
    public WebChromeClient createChromeClient(BridgeWebView webView, ProgressBar bar, LinearLayout mainLay) {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setVisibility(newProgress == 100 ? View.INVISIBLE : View.VISIBLE);
                bar.setProgress(newProgress);
                webView.setVisibility(View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                askForLocation(activity, origin, callback);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                if (popupWebView != null) {
                    onCloseWindow(popupWebView);
                }
                popupWebView = new BridgeWebView(activity);
                configure(popupWebView);
                popupWebView.setWebChromeClient(this);
                mainLay.addView(popupWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                if (popupWebView != null) {
                    mainLay.removeView(popupWebView);
                    popupWebView.destroy();
                    popupWebView = null;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = filePathCallback;
                chooseFile();
                return true;
            }
        };
    }

    /**
     * Lets the user pick a picture or take one (saved to the app's pictures folder, see
     * getCameraFileUrl). Without camera access it asks for it first.
     */
    public void chooseFile() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, ScanPermissionHelper.permissions, ScanPermissionHelper.cameraRequestCode);
            return;
        }
        Intent[] cameraIntents = {};
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), MiscUtil.randomUuid() + ".jpg");
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            cameraFileUrl = "file:" + photo.getAbsolutePath();
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo));
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntents = new Intent[]{cameraIntent};
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, pick);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择图片");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents);
        activity.startActivityForResult(chooser, ActHtml.INPUT_FILE_REQUEST_CODE);
    }

    public ValueCallback<Uri[]> getFileChooserCallback() {
        return fileChooserCallback;
    }

    public void setFileChooserCallback(ValueCallback<Uri[]> fileChooserCallback) {
        this.fileChooserCallback = fileChooserCallback;
    }

    /**
     * Where the last camera photo was asked to go, as a file: URL.
     */
    public String getCameraFileUrl() {
        return cameraFileUrl;
    }

    /**
     * The scan the page asked for: its text, or "" when nothing was scanned.
     */
    public void sendCallback(String value) {
        if (bridgeHandler != null && bridgeHandler.getScanCallback() != null) {
            bridgeHandler.getScanCallback().onCallBack(value);
        }
    }

    /**
     * The sign-in the page asked for (request code 302): code 0 "success" when it was done, else
     * 1 "error".
     */
    public void notifyPhotoResult(int resultCode) {
        if (bridgeHandler != null && bridgeHandler.getLoginCallback() != null) {
            boolean ok = resultCode == Activity.RESULT_OK;
            CommonResponse response = new CommonResponse(ok ? 0 : 1, ok ? "success" : "error");
            bridgeHandler.getLoginCallback().onCallBack(new Gson().toJson(response));
        }
    }

    /**
     * The screen is closing: the page goes away at once.
     */
    public void cleanup() {
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setVisibility(View.GONE);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public void destroyWebView() {
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    /**
     * Asks the user before a page gets the location. The answer holds for this request only.
     */
    public static void askForLocation(Context context, final String origin, final GeolocationPermissionsCallback callback) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
            }
        };
        new AlertDialog.Builder(context).setTitle("提示信息").setMessage(origin + " 想要获取您的位置")
                .setPositiveButton("允许", answer).setNegativeButton("拒绝", answer).setCancelable(false).show();
    }

    /**
     * A file the page offers for download goes to the system's download manager, into the app's
     * downloads folder.
     */
    public static class DownloadStarter implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Context context = App.getInstance();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("User-Agent", userAgent);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }
}
