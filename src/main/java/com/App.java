/*
 * At launch, builds a SettingStore with the application context and passes MONOSPACE and
 * Barlow_Medium.ttf to setFontFromAsset.
 */
package com;

import android.app.Application;

import com.qlzx.mylibrary.util.SettingStore;
import com.melvolin.DialogUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new SettingStore(this);
        DialogUtils.TypefaceUtils.setFontFromAsset(this, "MONOSPACE", "Barlow_Medium.ttf");

    }

}
