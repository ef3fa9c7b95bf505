/*
 * A debug logging hook whose logDebug discards every message, so all calls to it do nothing.
 */
package com.ixrirel.qbag.util;

/**
 * 调试日志（空实现）
 */
public class DebugLog {

    public static void logDebug(String msg) {
    }
}
