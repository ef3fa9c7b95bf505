// Stand-in for X5 WebView's SslError (a renderer).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
