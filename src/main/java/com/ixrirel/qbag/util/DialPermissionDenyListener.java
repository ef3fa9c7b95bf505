/*
 * A button listener for the dialog that DialPermissionObserver builds; a click dials through
 * MiscUtil.dialNumber, which checks the call permission again before calling the first number.
 */
package com.ixrirel.qbag.util;

import android.content.DialogInterface;

class DialPermissionDenyListener implements DialogInterface.OnClickListener {

    final DialPermissionObserver observer;

    DialPermissionDenyListener(DialPermissionObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MiscUtil.dialNumber(observer.activity, observer.numbers);
    }
}
