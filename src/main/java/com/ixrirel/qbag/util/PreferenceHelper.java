/*
 * Reads and writes string values in any named private SharedPreferences file, opening the file by
 * name on each call.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private Context context;

    public PreferenceHelper(Context context) {
        this.context = context;

        // Opens the pref_l file once and discards the handle; the methods below open their files
        // again by name.
        getPreferences("pref_l");

    }

    public SharedPreferences getPreferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString2(String name, String key) {
        SharedPreferences preferences = getPreferences(name);
        return preferences.getString(key, "") ;
    }

    public void putString(String name, String key, String value) {
        SharedPreferences preferences = getPreferences(name);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.commit();
    }
}
