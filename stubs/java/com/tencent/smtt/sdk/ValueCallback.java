// Stand-in for X5 WebView's ValueCallback (a renderer).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
