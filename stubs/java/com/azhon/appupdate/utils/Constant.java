// Stand-in for the app-update downloader's Constant.
package com.azhon.appupdate.utils;

/**
 * AUTHORITIES: the FileProvider's authority, set when the DownloadManager is first asked for.
 */
public class Constant {
    public static String AUTHORITIES;
}
