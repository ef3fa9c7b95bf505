package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.WebViewActSetting;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.FileUtils2;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.location.LocationPermissionRequester;
import com.ixrirel.qbag.util.webview.WebViewHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * WebView加载互联网网页
 */
public class ActHtml extends BaseActivity {

    private static final String TAG = ActHtml.class.getName();
    @BindView(R.id.mWebView)
    BridgeWebView mBrigeWebView;
    @BindView(R.id.mainLay)
    LinearLayout mainLay;
    @BindView(R.id.bar1)
    ProgressBar mBar;
    /**
     * Created on the main looper in onCreate; onDestroy removes all of its pending callbacks and
     * messages.
     */
    public Handler handle;

    protected boolean swipeBackEnable = true;
    protected boolean mShowbackButton = true;
    // 标题
    private String mTitleString = "";
    // 是否显示标题栏，如果不显示标题栏就不需要设置toolbar，否则需要设置
    protected boolean hasTitleBar = true;
    private String webURL = "";
    private String postData = "";
    private boolean HARDWARE = true;
    /**
     * Makes the camera-permission dialog appear at most once for this activity instance.
     */
    private boolean mHasCheck = false;

    WebChromeClient myWebChromeClient;
    BridgeWebViewClient myWebViewClient;

    private WebViewHelper mX5WebView;

    private void getBundle() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Title falls back to "", and each boolean falls back to the field's current default
            // when its key is absent.
            webURL = extras.getString("URL");
            postData = extras.getString("Data");
            mTitleString = extras.getString("Title", "");
            HARDWARE = extras.getBoolean("hardWare", HARDWARE);

            swipeBackEnable = extras.getBoolean("swipeBackEnable", swipeBackEnable);
            mShowbackButton = extras.getBoolean("showbackButton", mShowbackButton);
            hasTitleBar = extras.getBoolean("hasTitleBar", hasTitleBar);
        }

        // A data URI with id 1 or 2 replaces any URL and title from the extras; any other id
        // leaves them unchanged.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            if ("1".equals(id)) {//用户协议
                webURL = "https://web.app.example/h5/service.html";
                mTitleString = "用户协议";
            } else if ("2".equals(id)) {//隐私政策
                webURL = "https://web.app.example/h5/privacy.html";
                mTitleString = "隐私政策";
            }
        }

        WebViewActSetting set = new WebViewActSetting();
        set.setHardware(HARDWARE);
        set.setPostData(postData);
        set.setRightButtonType(4);
        set.setShowbackButton(mShowbackButton);
        set.setSwipeBackEnable(swipeBackEnable);
        set.setUrl(webURL);
        set.setTitle(mTitleString);

        // The helper is created here, so getBundle must run before initView, finish and onDestroy,
        // which all use mX5WebView.
        mX5WebView = new WebViewHelper(this, set, mBrigeWebView);

    }

    @Override
    public void finish() {
        super.finish();
        // Helper cleanup runs after super.finish, once the finish request has been made.
        mX5WebView.cleanup();
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected int getViewModel() {

        // Returns 2 when a title bar is wanted and 1 otherwise.
        return hasTitleBar ? 2 : 1;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }
    /**
     * Setup runs in onCreate through getBundle and initView rather than here.
     */
    @Override
    protected void initEventAndData() {

    }

    public void initView() {

        // Title and back button are set only when a title bar is shown; the back button also
        // switches the bar to dark mode.
        if (hasTitleBar) {
            setTitleText(mTitleString);

            if (mShowbackButton) {
                showTitleBack();
                setDarkMode();
            }
        }
        mBrigeWebView.setVisibility(View.GONE);
        // The clients come from the helper so progress and layout updates reach mBar and mainLay.
        myWebViewClient = mX5WebView.createWebViewClient(mBrigeWebView);
        myWebChromeClient = mX5WebView.createChromeClient(mBrigeWebView,mBar,mainLay);
        mBrigeWebView.setDownloadListener(new WebViewHelper.DownloadStarter());
        mBrigeWebView.setWebChromeClient(myWebChromeClient);
        mBrigeWebView.setWebViewClient(myWebViewClient);
        mX5WebView.initSettings(mBrigeWebView);
    }

    /**
     * 用于接收选择照片、拍照和录像的返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 301) {
            // scan
            String barcode = "";
            // A cancelled scan or a missing intent still sends the page an empty string, so the
            // page always receives an answer.
            if (resultCode == RESULT_OK && intent != null)
                barcode = intent.getStringExtra("codedContent");

            mX5WebView.sendCallback(barcode);

        } else if (requestCode == 302) {
            // camera photo
            mX5WebView.notifyPhotoResult(resultCode);

        } else if (requestCode == INPUT_VIDIO_REQUEST_CODE) {
            if (null == mUploadMessage) {
                return;
            }
            // A cancelled pick or a missing intent gives null, and null is then passed to the
            // upload callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (result != null) {
                DebugLog.logDebug("result is ok ");
                String path = FileUtils2.getPath(this, result);
                // The content URI is converted to a file URI only when FileUtils2 resolves a
                // non-empty path.
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            mUploadMessage.onReceiveValue(result);
            // The callback is cleared after one use so a later result cannot reach it again.
            mUploadMessage = null;

        } else if (requestCode == INPUT_FILE_REQUEST_CODE) {
            // local file
            ValueCallback<Uri[]> fileChooserCallback = mX5WebView.getFileChooserCallback();
            // The camera file path is taken from the helper, which holds it while the chooser is
            // open.
            mCameraPhotoPath = mX5WebView.getCameraFileUrl();
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == RESULT_OK && fileChooserCallback != null) {

                DebugLog.logDebug("camera_dataString RESULT_OK:" + mCameraPhotoPath);
                // No returned intent means a photo was taken, so the helper's camera path becomes
                // the single result.
                if (intent == null) {
                    // If there is not data, then we may have taken a photo

                    if (mCameraPhotoPath != null) {
                        DebugLog.logDebug("camera_photo_path:" + mCameraPhotoPath);
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {

                    String dataString = intent.getDataString();


                    DebugLog.logDebug("camera_dataString:" + dataString);
                    // The returned data string wins; the camera path is used only when the intent
                    // carries no data.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }

                }
            }
            DebugLog.logDebug("mCameraPhotoPath:" + mCameraPhotoPath);

            // Unless the pick succeeded, results stays null and the page receives null; the
            // callback is then cleared.
            fileChooserCallback.onReceiveValue(results);
            mX5WebView.setFileChooserCallback(null);
        }else if(ScanPermissionHelper.permissionRequestCode==requestCode) {
            mX5WebView.chooseFile();
        } else if (resultCode == 305) {
            setResult(resultCode, intent);
            finish();
        }else if (resultCode == 2){
            // Result code 2 is never RESULT_OK (-1), so result is null and the inner check takes
            // the else branch: a pending chooser gets an empty array and is cleared.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            ValueCallback<Uri[]> fileChooserCallback = mX5WebView.getFileChooserCallback();
            if(fileChooserCallback!=null) {
                if (resultCode == RESULT_OK) {
                    fileChooserCallback.onReceiveValue(new Uri[]{result});
                } else {
                    fileChooserCallback.onReceiveValue(new Uri[0]);
                }
                mX5WebView.setFileChooserCallback(null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * INPUT_VIDIO_REQUEST_CODE and FILECHOOSER_RESULTCODE share the value 2; the first is matched
     * as a request code and the second as a result code.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    private String mCameraPhotoPath;// for save camera photo Path

    public static final int INPUT_VIDIO_REQUEST_CODE = 2;
    private ValueCallback<Uri> mUploadMessage;

    public static final int FILECHOOSER_RESULTCODE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard pans the content instead of resizing it, and starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        getBundle();
        initView();
        handle = new Handler(Looper.myLooper());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on the handler.
        handle.removeCallbacksAndMessages(null);
        mX5WebView.destroyWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBrigeWebView.canGoBack() && !mBrigeWebView.getUrl().startsWith("file:///")) {
            mBrigeWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static final String TitleChooser = "选择图片";

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onTitleBackClikced() {
        // The title-bar back button follows the same rule as the hardware back key.
        if ((mBrigeWebView.canGoBack()) && !mBrigeWebView.getUrl().startsWith("file:///")) {
            mBrigeWebView.goBack();
            return;
        }
        super.onTitleBackClikced();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == ScanPermissionHelper.cameraRequestCode) {
            // An empty grantResults array, as from a cancelled request, counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!mHasCheck) {
                    mHasCheck = true;
                    ScanPermissionHelper.showPermissionDialog(mContext, "请打开照相和存储权限");
                }
            } else if (mX5WebView.getFileChooserCallback() != null) {
                mX5WebView.chooseFile();
            }
        }
        if (requestCode == LocationPermissionRequester.requestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Unlike the camera dialog, the location dialog has no once-only flag and shows on
                // every denial.
                ScanPermissionHelper.showPermissionDialog(mContext, "请打开定位权限");
            }
        }
    }
}
