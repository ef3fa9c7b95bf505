// Stands in for Realm under its short name (io.realm.g): init.
package io.realm;

import android.content.Context;

public class g {

    static Context applicationContext;

    /** init */
    public static void e0(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
