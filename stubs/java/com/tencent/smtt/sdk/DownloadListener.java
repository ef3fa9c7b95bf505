// Stand-in for X5 WebView's DownloadListener (a renderer; fed by the system WebView's).
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
