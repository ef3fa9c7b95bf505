/*
 * Runs dialog and toast commands for an activity on the given looper, chosen by msg.what. It owns
 * one loading dialog, created in the constructor and recreated on demand by getLoadingDialog after
 * dismissDialogs drops it, plus one confirm dialog built per message. Messages are ignored once
 * the activity is finishing, and any exception while handling one is logged instead of thrown.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrirel.qbag.ui.view.LoadingDialog;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.NetworkUtil;
import com.ixrirel.qbag.util.ToastUtil;

public class ActivityMessageHandler extends Handler {
    private LoadingDialog loadingDialog;
    protected Dialog dialog;
    private Activity activity;

    public ActivityMessageHandler(Looper looper, Activity activity) {
        super(looper);
        this.activity = activity;
        loadingDialog = LoadingDialog.show(activity);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectMgr = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return NetworkUtil.isConnected(connectMgr);
    }

    /**
     * Dismisses and nulls both dialogs; a later what-2 message gets a fresh loading dialog through
     * getLoadingDialog.
     */
    public void dismissDialogs() {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recreates the loading dialog lazily after dismissDialogs has cleared it, as long as an
     * activity is set.
     */
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null && activity != null) {
            loadingDialog = LoadingDialog.show(activity);
        }

        return loadingDialog;
    }

    public String getVersionName() {
        return AndroidUtil.getVersionName(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // No dialog is shown on an activity whose window is going away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // What 1 hides the loading dialog only if one still exists, so none is created
                // just to be dismissed.
                case 1:
                    if (loadingDialog != null) {
                        try {
                            getLoadingDialog().dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // What 2 sets the message text from msg.obj when one is given, shows the loading
                // dialog and makes it cancelable.
                case 2:
                    if (msg.obj != null) {
                        getLoadingDialog().setMessage(msg.obj.toString());
                    }
                    if (!activity.isFinishing())
                        try {
                            getLoadingDialog().show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    if (null != getLoadingDialog()) {
                        getLoadingDialog().setCancelable(true);
                    }

                    break;
                // What 3 shows a confirm dialog with msg.obj as its text and no click action; a
                // null msg.obj throws here, the outer catch logs it, and nothing is shown.
                case 3:
                    dialog = AndroidUtil.showConfirmDialog(activity, "提示", msg.obj.toString(), null);

                    dialog.show();
                    break;
                // What 4 builds the same dialog, but its button finishes the activity.
                case 4:
                    dialog = AndroidUtil.showConfirmDialog(activity, "提示", msg.obj.toString(), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            });
                    dialog.show();
                    break;
                // What 5 shows msg.obj as a toast.
                case 5:
                    new ToastUtil(activity).showMessage(msg.obj.toString());
                    break;
            }
        } catch (Exception e) {
            DebugLog.logDebug("BaseActivityHandler" + e.getMessage());
        }

    }

    public interface TextCallback {
        void onMessage(String text);
    }
}
