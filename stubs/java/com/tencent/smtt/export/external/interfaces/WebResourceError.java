// Stand-in for X5 WebView's WebResourceError (a renderer).
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
