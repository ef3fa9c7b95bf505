// Stands in for SmartRefreshLayout's RefreshLayout interface (short name a.j), the listeners' parameter type.
package com.scwang.smartrefresh.layout.a;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public interface j {

    /** FragmentMy calls j.b() on this import as its network check: whether the app has a connected network. */
    static boolean b() {
        ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
