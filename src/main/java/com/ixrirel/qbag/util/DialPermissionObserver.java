/*
 * Receives the RxPermissions result for the call permission that MiscUtil.call requests, and acts
 * only when the stream completes. The granted flag in onNext is ignored, so a refusal is handled
 * by the permission check inside MiscUtil.dialNumber. With directDial set it dials at once;
 * otherwise it first shows a dialog with the first number in red.
 */
package com.ixrirel.qbag.util;

import android.app.Activity;
import android.content.DialogInterface;

import rx.Observer;

class DialPermissionObserver implements Observer<Boolean> {

    final boolean directDial;
    final Activity activity;
    final String[] numbers;

    DialPermissionObserver(boolean directDial, Activity activity, String[] numbers) {
        this.directDial = directDial;
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public void onCompleted() {
        if (directDial) {
            MiscUtil.dialNumber(activity, numbers);
        } else {
            AndroidUtil.showDialogWithIcon(activity, "", "<font color=red>" + numbers[0] + "</font>", "呼叫", "取消", 0, new DialPermissionDenyListener(this), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }, false).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        new ToastUtil(activity).showMessage("拨打电话权限被拒绝");
    }

    @Override
    public void onNext(Boolean aBoolean) {

    }
}
