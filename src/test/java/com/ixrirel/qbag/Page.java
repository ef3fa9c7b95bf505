package com.ixrirel.qbag;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the web page shown in an X5 web view (a system WebView inside, which Robolectric's
 * ShadowWebView records): its loading, its calls through the JsBridge and the app's answers to it.
 */
public final class Page {
    private Page() {
    }

    /** The system WebView inside the X5 one. */
    public static ShadowWebView of(WebView view) {
        return shadowOf((android.webkit.WebView) view.getChildAt(0));
    }

    /** The page has loaded: progress 100, then page finished (which sets up the bridge). */
    public static void loaded(WebView view) {
        ShadowWebView page = of(view);
        android.webkit.WebView inner = (android.webkit.WebView) view.getChildAt(0);
        page.getWebChromeClient().onProgressChanged(inner, 100);
        page.getWebViewClient().onPageFinished(inner, page.getLastLoadedUrl());
    }

    /** Loading the page failed with this error code (ERROR_TIMEOUT is -8). */
    public static void fails(WebView view, int errorCode) {
        ShadowWebView page = of(view);
        String url = page.getLastLoadedUrl();
        page.getWebViewClient().onReceivedError((android.webkit.WebView) view.getChildAt(0), new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return errorCode; }
            public CharSequence getDescription() { return "error " + errorCode; }
        });
    }

    /** The user taps a link to this URL in the page; true if the app took it over. */
    public static boolean follow(WebView view, String url) {
        return of(view).getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) view.getChildAt(0), url);
    }

    /** The page calls a bridge handler, as WebViewJavascriptBridge.callHandler does. */
    public static void call(BridgeWebView view, String handlerName, String data, String callbackId) {
        Map<String, String> message = new HashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data);
        message.put("callbackId", callbackId);
        ((BridgeWebView.PageSide) of(view).getJavascriptInterface("jsbridge")).postMessage(new JSONObject(message).toString());
    }

    /** What the app last answered the page for this callback, or null if its last message was not that. */
    public static String answer(BridgeWebView view, String callbackId) {
        String script = of(view).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        if (script == null || !script.startsWith(prefix)) {
            return null;
        }
        JSONObject message;
        try {
            message = new JSONObject(script.substring(prefix.length(), script.length() - 2));
        } catch (JSONException e) {
            throw new AssertionError(script, e);
        }
        return callbackId.equals(message.optString("responseId")) ? message.optString("responseData") : null;
    }

    /** The JavaScript interface the app gave the page under this name ("TT"). */
    @SuppressWarnings("unchecked")
    public static <T> T js(WebView view, String name) {
        return (T) of(view).getJavascriptInterface(name);
    }
}
