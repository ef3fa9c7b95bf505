package com.melvolin;

import android.content.Context;

import com.ixrirel.qbag.util.DensityUtil;

public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
