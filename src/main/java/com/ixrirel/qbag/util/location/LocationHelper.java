/*
 * Gets one fresh location for a JS bridge call and answers with a JSON string. The flow runs
 * through LocationPermissionRequester first, then checks the network, shows the activity's loading
 * indicator, and asks TencentLocationManager for a single update on the main looper. The listener
 * builds the reply, hides the loading indicator and calls terminateDrEngine. A request error
 * returned synchronously is routed through the same listener, so every reply has the same shape.
 */
package com.ixrirel.qbag.util.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.NetworkUtil;
import com.ixrirel.qbag.util.ToastUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.HashMap;
import java.util.Map;

public class LocationHelper {
    private Context context;
    /**
     * Assigned only after permission is granted, before the request starts, because the listener
     * reads it when it finishes.
     */
    private TencentLocationManager locationManager;

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * callback is never called when permission is not already granted or when the network is down;
     * in the network case only a toast is shown.
     */
    public void requestLocation(final CallBackFunction callback) {
        new LocationPermissionRequester(this.context, new LocationPermissionRequester.PermissionGrantCallback() {
            @Override
            public void onGranted() {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (!NetworkUtil.isNetworkAvailable(cm)) {
                    new ToastUtil(context).showDefault(context.getResources().getString(R.string.net_not_work));
                    return;
                }

                // 已经授予过权限，开始获取位置
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading();
                }

                locationManager = TencentLocationManager.getInstance(context);
                TencentLocationListener locationListener = new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int error, String errorDescription) {
                        DebugLog.logDebug("TencentLocation:" + error + errorDescription);
                        boolean success = false;
                        Map<String, Object> result = new HashMap<>();
                        // Success needs a non-null location and error 0. The reply is
                        // {"code":"0","data":{...}}, with every field as a string, including
                        // latitude and longitude.
                        if (tencentLocation != null && error == 0) {
                            success = true;
                            Map<String, String> data = new HashMap<>();
                            data.put("address", tencentLocation.getAddress());
                            data.put("province", tencentLocation.getProvince());
                            data.put("city", tencentLocation.getCity());
                            data.put("cityCode", tencentLocation.getCityCode());
                            data.put("nation", tencentLocation.getNation());
                            data.put("name", tencentLocation.getName());
                            data.put("provider", tencentLocation.getProvider());
                            data.put("district", tencentLocation.getDistrict());
                            data.put("street", tencentLocation.getStreet());
                            data.put("streetNo", tencentLocation.getStreetNo());
                            data.put("floor", tencentLocation.getIndoorBuildingFloor());
                            data.put("latitude", tencentLocation.getLatitude() + "");
                            data.put("longitude", tencentLocation.getLongitude() + "");
                            result.put("code", "0");
                            result.put("data", data);
                        }
                        // Any other outcome gives {"code":"1","msg":errorDescription}.
                        if (!success) {
                            result.put("code", "1");
                            result.put("msg", errorDescription);
                        }

                        // callback may be null; the loading indicator is still cancelled and the
                        // engine still terminated.
                        if(callback != null) {
                            callback.onCallBack(new Gson().toJson(result));
                        }

                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).cancelLoading();
                        }
                        locationManager.terminateDrEngine();
                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                    }
                };

                // A nonzero return means the request was not accepted. For example, code 2 yields
                // msg "location request error 2" through the listener.
                int requestCode = locationManager.requestSingleFreshLocation(null, locationListener, Looper.getMainLooper());
                if (requestCode != 0) {
                    locationListener.onLocationChanged(null, requestCode, "location request error " + requestCode);
                }
            }
        });
    }
}
