// Stand-in for JsBridge's CallBackFunction: an answer to the other side of the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
