package com.qlzx.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SettingStore ("setting" preferences) with the farm's own values: its login token and
 * the farm it last showed.
 */
public class SettingStore extends com.ixrirel.qbag.util.SettingStore {

    private final SharedPreferences prefs;

    public SettingStore(Context context) {
        super(context);
        prefs = context.getSharedPreferences("setting", Context.MODE_MULTI_PROCESS);
    }

    public String getToken() {
        return prefs.getString("FARM_TOKEN", "");
    }

    public void setToken(String token) {
        prefs.edit().putString("FARM_TOKEN", token).apply();
    }

    public String getPinId() {
        return prefs.getString("FARM_ID", "");
    }

    public void setPinId(String pinId) {
        prefs.edit().putString("FARM_ID", pinId).apply();
    }
}
