// Stand-in for the app-update downloader's UpdateConfiguration.
package com.azhon.appupdate.config;

/**
 * Short names: n = setEnableLog, o = setForcedUpgrade, q = setJumpInstallPage,
 * s = setShowBgdToast, t = setShowNotification.
 */
public class a_2 {
    public boolean enableLog;
    public boolean forcedUpgrade;
    public boolean jumpInstallPage = true;
    public boolean showBgdToast = true;
    public boolean showNotification = true;

    public a_2 n(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public a_2 o(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public a_2 q(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public a_2 s(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public a_2 t(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }
}
