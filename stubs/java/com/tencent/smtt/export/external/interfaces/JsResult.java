// Stand-in for X5 WebView's JsResult (a renderer; answers the system WebView's dialog).
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
