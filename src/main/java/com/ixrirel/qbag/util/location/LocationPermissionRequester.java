/*
 * Gates location work behind runtime permission, doing the whole check inside the constructor.
 * Below Android M it calls onGranted at once. From M on, if fine location is not granted, it asks
 * the system through ActivityCompat and returns without calling back. Otherwise it runs
 * AndPermission for the full permission set and either calls onGranted or shows a settings dialog.
 */
package com.ixrirel.qbag.util.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LocationPermissionRequester {
    private Context context;

    public LocationPermissionRequester(Context context, PermissionGrantCallback callback) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android M 以上需要进行动态权限请求位置权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The context is cast to Activity here, so this path requires an activity context.
                ActivityCompat.requestPermissions(
                        (Activity) this.context,
                        getRequiredPermissions(),
                        requestCode
                );
                return;
            }

            // 已经授予过权限，判断区域权限
            AndPermission.with(this.context)
                    .permission(getRequiredPermissions())
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> list) {
                            callback.onGranted();
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            ScanPermissionHelper.showPermissionDialog(context , "请打开定位权限");
                        }
                    }).start();
        } else {
            callback.onGranted();
        }
    }

    /**
     * Both the system request and the AndPermission request use this array, so they ask for the
     * same set: permissionsQ on Q and above, permissionsLegacy below Q.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return permissionsQ;
        } else {
            return permissionsLegacy;
        }
    }


    // 权限请求码
    public static int requestCode = 904;

    public interface PermissionGrantCallback {
        void onGranted();
    }

    // 低于 Android Q 时申请的权限
    public static String[] permissionsLegacy = new String[0];

    // Android Q 及以上申请的权限
    public static String[] permissionsQ = new String[0];


}
