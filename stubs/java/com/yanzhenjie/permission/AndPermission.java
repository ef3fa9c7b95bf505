// Stands in for AndPermission (2.0.0-rc era API): with(...) starts a permission request, permissionSetting opens the app's settings page.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class AndPermission {

    public static Request with(Context context) {
        return new Request(context);
    }

    /** Asks through the fragment's activity. */
    public static Request with(Fragment fragment) {
        return new Request(fragment.requireActivity());
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static SettingService permissionSetting(Context context) {
        return new SettingService(context);
    }
}
