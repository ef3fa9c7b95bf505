/*
 * Shows centered custom toasts through Toasty with black and white colors from resources;
 * showMessage and showDefault both end in showWithDuration with 1800 as the duration.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.R;

import es.dmoral.toasty.Toasty;

public class ToastUtil {
    Context context;
    public ToastUtil(Context context){
        this.context = context;
    }

    public void showMessage(String text){
        showDefault(text);
    }

    public void showDefault(String text){
        showWithDuration(text,1800);
    }

    public void showWithDuration(String text,int duration){
        Toast mToast = Toasty.custom(context, text, null, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.white), duration, false, true);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show();
    }
}
