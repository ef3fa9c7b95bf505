// Stand-in for the Tencent location SDK's manager: a single fix is the newest last known location
// from Android's LocationManager, or an error when there is none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    /** request: the fix settings; the app passes none. */
    public int requestSingleFreshLocation(Object request, final TencentLocationListener listener, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        final Location fix = newest;
        new Handler(looper).post(() -> {
            if (fix == null) {
                listener.onLocationChanged(null, 1, "no last known location");
            } else {
                listener.onLocationChanged(new TencentLocation(fix), 0, "OK");
            }
        });
        return 0;
    }

    public void terminateDrEngine() {
    }
}
