// Stand-in for the app-update downloader's Constant (a = AUTHORITIES, the FileProvider's
// authority, set when the DownloadManager is first asked for).
package com.azhon.appupdate.c;

public class b {
    public static String a;
}
