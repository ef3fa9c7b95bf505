// Stands in for com.scwang.smartrefresh.layout.a.j as FragmentMy calls it: a static j.b(), its network check. In the
// obfuscated app a.j was SmartRefreshLayout's RefreshLayout, which has no such method; the real class and name of
// this check could not be established, so it keeps the short name.
package com.scwang.smartrefresh.layout.a;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public interface j {

    /** Whether the app has a connected network. */
    static boolean b() {
        ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
