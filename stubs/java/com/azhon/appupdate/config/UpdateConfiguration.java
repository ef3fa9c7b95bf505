// Stand-in for the app-update downloader's UpdateConfiguration.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public boolean enableLog;
    public boolean forcedUpgrade;
    public boolean jumpInstallPage = true;
    public boolean showBgdToast = true;
    public boolean showNotification = true;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }
}
