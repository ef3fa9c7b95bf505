// Stand-in for the app-update downloader's Constant.
package com.azhon.appupdate.c;

/**
 * a = AUTHORITIES, the FileProvider's authority, set when the DownloadManager is first asked for.
 */
public class b {
    public static String a;
}
