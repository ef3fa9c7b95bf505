// Stands in for AndPermission (short name b).
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class b {

    /** with(Context) */
    public static Request c(Context context) {
        return new Request(context);
    }

    /** with(Fragment): asks through the fragment's activity. */
    public static Request d(Fragment fragment) {
        return new Request(fragment.requireActivity());
    }

    /** with(Activity) */
    public static Request b(Activity activity) {
        return new Request(activity);
    }

    /** permissionSetting */
    public static h a(Context context) {
        return new h(context);
    }
}
