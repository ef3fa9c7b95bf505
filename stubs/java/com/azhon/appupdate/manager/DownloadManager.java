// Stand-in for the app-update downloader's DownloadManager (downloads the APK with OkHttp).
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks with a dialog, downloads into the cache folder, shows the progress (a notification; the
 * dialog too for a forced upgrade) and opens the installer at the end.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private String versionName = "";
    private String description = "";
    private int smallIcon = android.R.drawable.stat_sys_download;
    private com.azhon.appupdate.config.UpdateConfiguration configuration = new com.azhon.appupdate.config.UpdateConfiguration();
    private AlertDialog dialog;
    private boolean downloading;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        com.azhon.appupdate.utils.Constant.AUTHORITIES = context.getPackageName() + ".fileProvider";
        return instance;
    }

    public DownloadManager setApkDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public DownloadManager setConfiguration(com.azhon.appupdate.config.UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** The caller has found the newer version already, so there is no "up to date" toast to show. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Asks first; a forced upgrade can't be put off. */
    public void download() {
        if (downloading) {
            return;
        }
        boolean forced = configuration.forcedUpgrade;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(description)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            if (forced) {
                update.setEnabled(false);
            } else {
                dialog.dismiss();
                if (configuration.showBgdToast) {
                    Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
            }
            startDownload();
        });
    }

    private void startDownload() {
        downloading = true;
        Context app = context.getApplicationContext();
        File apk = new File(app.getCacheDir(), apkName);
        log("download " + apkUrl + " to " + apk);
        progress(app, 0);
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> failed(app, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code());
                    }
                    long length = body.body().contentLength();
                    long read = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = length > 0 ? (int) (read * 100 / length) : 0;
                            if (percent != shown) {
                                shown = percent;
                                main.post(() -> progress(app, percent));
                            }
                        }
                    }
                    main.post(() -> done(app, apk));
                } catch (IOException e) {
                    main.post(() -> failed(app, e));
                }
            }
        });
    }

    private void progress(Context app, int percent) {
        log("progress " + percent + "%");
        if (configuration.forcedUpgrade && dialog != null) {
            dialog.setMessage("正在下载 " + percent + "%");
        }
        notify(app, "正在下载新版本", percent + "%", percent);
    }

    private void done(Context app, File apk) {
        downloading = false;
        log("done " + apk);
        notify(app, "下载完成", apkName, -1);
        if (configuration.forcedUpgrade && dialog != null) {
            dialog.setMessage("下载完成");
        }
        if (configuration.jumpInstallPage) {
            com.azhon.appupdate.utils.ApkUtil.installApk(app, com.azhon.appupdate.utils.Constant.AUTHORITIES, apk);
        }
    }

    private void failed(Context app, IOException e) {
        downloading = false;
        log("failed " + e);
        notify(app, "下载失败", "请稍后再试", -1);
        if (configuration.forcedUpgrade && dialog != null) {
            dialog.setMessage("下载失败，请重试");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    private void notify(Context app, String title, String text, int percent) {
        if (!configuration.showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(app, CHANNEL);
        } else {
            builder = new Notification.Builder(app);
        }
        builder.setSmallIcon(smallIcon).setContentTitle(title).setContentText(text).setOnlyAlertOnce(true);
        if (percent >= 0) {
            builder.setProgress(100, percent, false).setOngoing(true);
        } else {
            builder.setAutoCancel(true);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void log(String message) {
        if (configuration.enableLog) {
            Log.d(TAG, message);
        }
    }
}
