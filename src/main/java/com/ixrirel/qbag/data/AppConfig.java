/*
 * Holds global settings: base URLs, tags, the version string and cache paths, plus a helper that
 * builds bottom tab items.
 */
package com.ixrirel.qbag.data;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.model.bean.CommonBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 应用全局常量
 */
public class AppConfig {

    public static String siteUrl = "https://api.shop.example";
    public static String attachUrl = "https://attach.shop.example";
    public static String registerUrl = "https://passport.shop.example/register/register.html";

    static {
        String shareUrl = attachUrl+"/pages/register/register?inviteCode=";
    }

    public static String versionName = "1.0.0";
    public static String loginTag = "login";
    public static String appTag = "qbag";
    /**
     * Computed when the class loads, from App.getInstance(), so AppConfig must not be loaded
     * before App.onCreate runs. The result is the app cache directory followed by /data.
     */
    public static final String cacheDir = App.getInstance().getCacheDir().getAbsolutePath() + File.separator +
            "data";
    /**
     * Resolves to the app cache directory plus /data/NetCache.
     */
    public static final String netCacheDir = cacheDir + "/NetCache";

    /**
     * Returns a one-item list: 0 gives the home tab, and 1 and 2 give the same empty placeholder.
     * Any other value, negatives included, gives the 我的 tab; for example, getTabItems(3) returns
     * only that item.
     */
    public static ArrayList<CommonBean> getTabItems(int i){
        ArrayList<CommonBean> arrayList=new ArrayList<CommonBean>();
        if (i==0){
            arrayList.add(new CommonBean("首页",R.drawable.select_tab_1));
        }else if (i==1){
            arrayList.add(new CommonBean("暂无信息",R.mipmap.ic_empty));

        }else if (i==2){
            arrayList.add(new CommonBean("暂无信息",R.mipmap.ic_empty));
        }else {
            arrayList.add(new CommonBean("我的",R.drawable.select_tab_4));
        }
        return arrayList;
    }

}
