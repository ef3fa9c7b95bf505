// Stands in for AndPermission under its real name (the same type as b).
package com.yanzhenjie.permission;

import android.content.Context;

public class AndPermission extends b {

    public static Request with(Context context) {
        return c(context);
    }
}
