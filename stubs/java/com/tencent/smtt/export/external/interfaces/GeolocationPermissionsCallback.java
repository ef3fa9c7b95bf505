// Stand-in for X5 WebView's GeolocationPermissionsCallback (a renderer; answers the system WebView's prompt).
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
