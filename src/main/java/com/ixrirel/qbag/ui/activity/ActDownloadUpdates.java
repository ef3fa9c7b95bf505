/*
 * Downloads an update package from the URL in the intent extra "path", shows progress in a dialog,
 * and installs the file only when its signatures equal those of the installed app. Storage
 * permission is checked first: startDownload runs at once if write access is already granted,
 * otherwise from the permission callback when that access is granted. An AsyncTask does the
 * download, writing the bytes to apkFile in the background and on completion either starting the
 * installer or finishing the activity. The presenter view callbacks are left empty.
 */
package com.ixrirel.qbag.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class ActDownloadUpdates extends BaseActivity<UserPresenter> implements MyInfoView {

    /**
     * Created before writing if it does not exist; mkdir makes only the last directory level.
     */
    private static final String APK_DIR = Environment.getExternalStorageDirectory() + "/AutoUpdate/";
    private ProgressDialog progressDialog;
    private File apkFile;
    String logTag = "TAG_app_updata";

    private String downloadUrl;

    @Override
    protected int getLayout() {
        return R.layout.act_download_update;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("版本更新");
        showTitleBack();
        setDarkMode();

        downloadUrl = getIntent().getStringExtra("path");
        Log.e("path", downloadUrl);
        // The same file is written by the task, checked for signatures and handed to the
        // installer.
        apkFile = new File(StorageUtil.getApkDir() + "\u888b\u5c19\u751f\u6d3b.apk");

        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is matched in onRequestPermissionsResult; if access is denied, no
            // download starts and the screen stays open.
            ActivityCompat.requestPermissions(ActDownloadUpdates.this, new
                    String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            startDownload();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, write access, decides whether the download starts.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        }
    }

    private void installApk() {
        com.azhon.appupdate.utils.ApkUtil.installApk(mContext, com.azhon.appupdate.utils.Constant.AUTHORITIES, apkFile);
        finish();
    }

    /**
     * Compares the whole signature arrays with Arrays.equals, so count and order must match. An
     * unparsable archive, an archive or installed package without signatures, or an unknown
     * package name all give false.
     */
    private boolean hasAppSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void startDownload() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // This false overrides the true set two lines above, so touching outside does not cancel
        // the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        DownloadTask task = new DownloadTask();
        task.execute();
    }

    private class DownloadTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            Log.e(logTag, "执行至--doInBackground");
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                is = connection.getInputStream();
                // -1 when the server sends no length header.
                long fileLength = connection.getContentLength();

                File dir = new File(APK_DIR);
                if (!dir.exists()) {
                    dir.mkdir();
                }

                fos = new FileOutputStream(apkFile);
                // A 1 MiB buffer; each read may fill less, and only len bytes are written.
                byte[] buf = new byte[1024 * 1024];
                int len = 0;
                long readLength = 0;
                Log.e(logTag, "执行至--readLength = " + readLength);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    readLength += len;
                    // For example 524288 of 2097152 bytes gives 0.25 * 100 = 25; with a length of
                    // -1 the value comes out negative.
                    int progress = (int) ((readLength / (float) fileLength) * 100);
                    Log.e(logTag, "当前下载进度：" + progress);
                    publishProgress(progress);
                    // An unknown content length (-1) must not stop the download early
                    if (fileLength > 0 && readLength >= fileLength) {
                        Log.e(logTag, "执行至--readLength >= fileLength");
                        break;
                    }

                }
                fos.flush();
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            progressDialog.dismiss();
            // result is null after any download failure, so the installer starts only when the
            // write completed and the signature check passed; otherwise the activity just closes.
            if (result != null && hasAppSignature(apkFile)) {
                installApk();
            } else {
                Log.e(logTag, "安装包无效");
                finish();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.e(logTag, "异步更新进度接收到的值：" + values[0]);
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPreExecute() {
            Log.e(logTag, "执行至--onPreExecute");
            progressDialog.show();
        }
    }

    /**
     * The view callbacks below have no work to do on this screen.
     */
    @Override
    public void showVersion(VerSion verSion) {

    }

    @Override
    public void showLogInfo(LogInfo logInfo) {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void showBanner(Show show) {

    }

    @Override
    protected int getViewModel() {
        return 1;
    }
}
