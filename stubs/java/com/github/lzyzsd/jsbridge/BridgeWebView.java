// Stand-in for JsBridge's BridgeWebView (X5 flavour): handlers, callbacks and the message queue.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page posts JSON messages through the JavaScript interface "jsbridge" (postMessage); the
 * app's messages and answers reach the page as WebViewJavascriptBridge._handleMessageFromNative(m),
 * a script the bridge sets up once a page has loaded. Messages to the page wait until then.
 */
public class BridgeWebView extends WebView {
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0,defaultHandler;"
            + "function post(m){jsbridge.postMessage(JSON.stringify(m));}"
            + "var bridge=window.WebViewJavascriptBridge={"
            + "init:function(f){defaultHandler=f;},"
            + "registerHandler:function(name,f){handlers[name]=f;},"
            + "callHandler:function(name,data,f){var m={handlerName:name,data:data};"
            + "if(f){m.callbackId='js_cb_'+(++uid);callbacks[m.callbackId]=f;}post(m);},"
            + "send:function(data,f){bridge.callHandler(null,data,f);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(f)f(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=bridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
        addJavascriptInterface(new PageSide(), "jsbridge");
    }

    /** What the page calls: window.jsbridge.postMessage(json). */
    public class PageSide {
        @JavascriptInterface
        public void postMessage(String message) {
            runOnMain(() -> receive(message));
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void send(String data) {
        callHandler(null, data, null);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queue(message);
    }

    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatch(message);
            }
        }
    }

    private void receive(String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        String callbackId = message.optString("callbackId", null);
        CallBackFunction answer = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            queue(response);
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), answer);
        }
    }

    private void queue(JSONObject message) {
        runOnMain(() -> {
            if (startupMessages != null) {
                startupMessages.add(message);
            } else {
                dispatch(message);
            }
        });
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
