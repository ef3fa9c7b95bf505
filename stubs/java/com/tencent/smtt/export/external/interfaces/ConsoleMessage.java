// Stand-in for X5 WebView's ConsoleMessage (a renderer; the system WebView's message passed on).
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    MessageLevel messageLevel();

    String message();
}
