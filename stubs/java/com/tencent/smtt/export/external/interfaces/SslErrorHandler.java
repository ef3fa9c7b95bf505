// Stand-in for X5 WebView's SslErrorHandler (a renderer; answers the system WebView's handler).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
