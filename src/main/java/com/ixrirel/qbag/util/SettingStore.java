/*
 * Keeps a mobile number in a file named setting, apart from the MOBILE key AppPreferences stores
 * in its own file, and reads one TYPE value from a file also named TYPE.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingStore {

    private final SharedPreferences prefs;
    private Context context;

    public SettingStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("setting", Context.MODE_MULTI_PROCESS);
    }

    public String getPreference(String name,String key,String defValue) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        return sp.getString(key, defValue);
    }

    public String getMobile() {
        return prefs.getString("MOBILE", "");
    }

    public String getType() {
        // Returns an empty string when nothing is stored.
        return getPreference("TYPE","TYPE","");
    }

    public void setMobile(String mobile) {
        prefs.edit().putString("MOBILE",mobile).apply();
    }
}
