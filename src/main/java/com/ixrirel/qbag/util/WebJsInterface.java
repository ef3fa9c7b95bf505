/*
 * A Java object exposed to web pages. Its @JavascriptInterface methods let a page dial, send a
 * text, open pages inside or outside the app, switch tabs and open a document reader. Each call
 * works on the context given at construction.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.ui.activity.ActHtml;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsInterface {
    private Context context;

    public WebJsInterface(Context context) {
        this.context = context;
    }

    /**
     * 配合android4.2开始解决JS注入的安全漏洞而做了处理：
     * 凡是对外公开的JAVA方法，一定要加 @JavascriptInterface
     */

    @JavascriptInterface
    public void openBrowser(String url) {
        AndroidUtil.openInBrowser(context, url);
    }

    @JavascriptInterface
    public void vtw(String content) {
    }

    @JavascriptInterface
    public void call(String phone) {
        // Invalid numbers are ignored silently; a valid one starts ACTION_CALL directly, which
        // needs the call permission.
        boolean isPhoneNum = PhoneNumberUtils.isGlobalPhoneNumber(phone);
        if (isPhoneNum) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void sendSMS(String phone) {
        // Opens an SMS composer addressed to the number, with no text filled in.
        boolean isPhoneNum = PhoneNumberUtils.isGlobalPhoneNumber(phone);
        if (isPhoneNum) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void navigateTo(String url) {
        // The one-argument form for pages that pass no options, so the default options apply.
        navigateTo(url, null);
    }

    @JavascriptInterface
    public void sendIMessage(String data) {
    }

    /**
     * 导航到其他页面
     *
     * @param url
     * @param data
     */
    @JavascriptInterface
    public void navigateTo(String url, String data) {
        DebugLog.logDebug("navigateTo:" + url + ",params:" + data);
        Uri uri = Uri.parse(url);
        // URLs in the app's own scheme go to the system as a VIEW intent; any other URL opens in
        // the in-app HTML page.
        if (TextUtils.equals(AppConfig.appTag, uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            // Missing options become "{}", so the defaults apply: hasTitleBar true, Title "" and
            // hardWare true. With {"Title":"Help"}, the other two keep their defaults. Keys are
            // case-sensitive.
            if (data == null || TextUtils.isEmpty(data)) data = "{}";
            try {
                JSONObject jsonObject = new JSONObject(data);
                boolean hasTitleBar = jsonObject.optBoolean("hasTitleBar", true);
                String title = jsonObject.optString("Title", "");
                boolean hardWare = jsonObject.optBoolean("hardWare", true);
                bundle.putBoolean("hasTitleBar", hasTitleBar);
                bundle.putString("Title", title);
                bundle.putBoolean("hardWare", hardWare);

                AndroidUtil.openHtmlPage(context, bundle);
            } catch (JSONException e) {
                // Malformed options end here, and no page is opened.
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void login() {
        new ToastUtil(context).showMessage("该接口已经过时");
    }

    @JavascriptInterface
    public void goTab(final int tabId) {
        // Switches tabs only when the page lives in ActHtml; other contexts ignore the call.
        if (context instanceof ActHtml) {
            ((BaseActivity) context).goTab(tabId);
        }
    }

    /**
     * Not annotated, so pages cannot call it; returns the activities that can VIEW the url, and an
     * empty list when none match.
     */
    public List<ResolveInfo> queryViewActivities(String url) {
        PackageManager pm = context.getPackageManager();
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        List<ResolveInfo> infos = pm.queryIntentActivities(it, 0);

        return infos;
    }

    @JavascriptInterface
    public void openReader() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("style", "1");
        params.put("local", "true");
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because JavaScript interface calls arrive on a background
                // thread; it opens a fixed local file with style 1 and local set to true.
                QbSdk.openFileReader(context, "/sdcard/Download/1.docx", params, null);
            }
        });
    }
}
