package com.melvolin;

import android.app.Activity;

import com.ixrirel.qbag.util.WxMiniProgramHelper;

/**
 * Opens a WeChat mini program: userName is the app id registered with WeChat, path the mini
 * program, type the page in it.
 */
public class WxMiniProgramLauncher {

    private final Activity activity;
    public String userName;
    public String path;
    public String type;
    public String extra;

    public WxMiniProgramLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        WxMiniProgramHelper.getInstance(activity).launchMiniProgram(userName, path, type);
    }
}
