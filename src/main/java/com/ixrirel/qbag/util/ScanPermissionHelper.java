/*
 * Checks camera and related permissions, then opens the QR capture screen for a result, from
 * either an Activity or a Fragment. On Android 6.0 and above, if the camera permission is missing,
 * it asks the system for the whole permission set directly. Otherwise it asks through
 * AndPermission, whose grant callback builds the scanner configuration and launches
 * CaptureActivity, and whose denial callback offers a dialog leading to the app's permission
 * settings. Scan results come back through the caller's onActivityResult under the requestCode it
 * passed.
 */
package com.ixrirel.qbag.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.capture.CaptureActivity;
import com.ixrirel.qbag.ui.activity.capture.ZxingConfig;

import java.util.List;

// 扫描二维码权限申请工具类
public class ScanPermissionHelper {

    /**
     * Used for the Activity path's AndPermission request and for both denial dialogs, even when a
     * Fragment is passed.
     */
    private Context context;

    /**
     * All five are requested together on both paths, so denying any one of them triggers the
     * denial dialog.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Request code for the direct system request; its answer goes to the Activity's
     * onRequestPermissionsResult, not to this class.
     */
    public static int cameraRequestCode = 901;
    public static int permissionRequestCode = 902;

    public ScanPermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * Settings handed to CaptureActivity: sound and vibration on a hit, QR codes only, full-screen
     * scanning and no album picker; the color arguments are resource ids.
     */
    private ZxingConfig createZxingConfig(String title){
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);// 是否播放扫描声音
        config.setShake(true);// 是否震动提示
        config.setDecodeBarCode(false);// 不识别条形码
        config.setScanLineColor(R.color.white_f2);//设置扫描线的颜色
        config.setReactColor(R.color.white_f2);// 设置扫描线四个角的颜色
        config.setFullScreenScan(true);// 全屏模式
        config.setShowAlbum(false);// 不显示相册扫码
        config.setScanLineBitmap(R.mipmap.scan_line);
        config.setTitle(title);
        config.setLineBitmap(false);
        return config;


    }

    public void startScan(Activity activity,int requestCode,String title) {
        // Only the camera grant is checked; when it is missing the method returns after the system
        // request, so the scan needs a second call once the user has answered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, ScanPermissionHelper.cameraRequestCode);
            return;
        }

        com.yanzhenjie.permission.AndPermission.with(context)
                // 申请多个权限。
                .permission(permissions)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 权限申请成功回调。
                        // 这里的permissions就是被授予的权限列表。

                        Intent intent = new Intent(activity, CaptureActivity.class);
                        intent.putExtra("zxingConfig",createZxingConfig(title));
                        // The result returns to this activity's onActivityResult with the caller's
                        // requestCode.
                        activity.startActivityForResult(intent,requestCode);
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 权限申请失败回调。
                        showPermissionDialog(context, "请打开相机、存储、定位权限");
                    }
                })
                .start();
    }

    public void startScanFromFragment(Fragment fragment,int requestCode,String title) {
        if (fragment == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), permissions, ScanPermissionHelper.cameraRequestCode);
        }

        com.yanzhenjie.permission.AndPermission.with(fragment)
                // 申请多个权限。
                .permission(permissions)
                .onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 权限申请成功回调。
                        // 这里的permissions就是被授予的权限列表。

                        Intent intent = new Intent(fragment.requireActivity(), CaptureActivity.class);
                        intent.putExtra("zxingConfig", createZxingConfig(title));
                        // Started from the fragment, so the fragment's own onActivityResult
                        // receives the scan under requestCode.
                        fragment.startActivityForResult(intent, requestCode);
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 权限申请失败回调。
                        showPermissionDialog(context, "请打开相机、存储、定位权限");
                    }
                })
                .start();
    }


    public static void showPermissionDialog(final Context context, String message){

        // The setting service is created before the dialog so both buttons act on the same
        // request: execute opens the app's permission settings, and cancel abandons it.
        final com.yanzhenjie.permission.SettingService request = com.yanzhenjie.permission.AndPermission.permissionSetting(context);
        AndroidUtil.showDialog(context, "提示", message, "<font color=red>打开设置</font>", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.execute();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.cancel();
            }
        }, false).show();


    }
}
