// Stand-in for X5 WebView's WebResourceResponse (a renderer).
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceResponse {
    int getStatusCode();
}
