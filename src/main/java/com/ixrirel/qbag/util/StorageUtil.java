/*
 * Builds paths under one fixed folder at the external storage root, computed once at class load,
 * and creates missing directories along the way; getApkDir gives its download/apk/ subfolder.
 */
package com.ixrirel.qbag.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil {
    private static final String baseDir = Environment.getExternalStorageDirectory().getPath() + "/\u888b\u5c19\u751f\u6d3b/";

    public static String getApkDir(){
        return getOrCreateDir("download/apk/");
    }

    public static String getOrCreateDir(String path){
        path = baseDir+path;
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdirs();
        }
        return path;
    }
}
