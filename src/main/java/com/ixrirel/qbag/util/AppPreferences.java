/*
 * Persists the app's settings, server-sent flags and logged-in user data in one private
 * SharedPreferences file, with a get/set pair per key. Every accessor goes through the static
 * prefs field, which only the constructor fills, so an object must be obtained from getInstance
 * before any read or write. String keys that were never written read back as an empty string, and
 * the two JSON-backed objects read back as null. Plain strings are saved with commit, which blocks
 * until the file is written, while the user, shop and boolean values use apply, which returns at
 * once and writes in the background.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;

public class AppPreferences {

    private static AppPreferences instance;

    /**
     * Static, so every AppPreferences shares one handle; each constructor call replaces it, though
     * all of them open the same file name.
     */
    private static SharedPreferences prefs;

    /**
     * Each constant's value is the key its data is stored under on disk, so changing a value
     * strands whatever was saved under the old key.
     */
    private static final String FRUILTS = "FRUILTS";
    private static final String CJZ = "CJZ";
    private static final String FRUILTS_MESSAGE = "FRUILTS_MESSAGE";
    private static final String INVETE_REWARD = "INVETE_REWARD";
    private static final String IS_SHOW = "IS_SHOW";
    private static final String hbd = "hbd";
    private static final String IS_SHOW_HOME = "IS_SHOW_HOME";
    private static final String IS_SHOW_HOME_BANNER = "IS_SHOW_HOME_BANNER";
    private static final String IS_SHOW_HOME_VIDEO = "IS_SHOW_HOME_VIDEO";
    private static final String JG = "JG";
    private static final String IS_SHOW_MY = "IS_SHOW_MY";
    private static final String IS_SHOW_OPEN = "IS_SHOW_OPEN";
    private static final String sdbz = "sdbz";
    private static final String SHOP = "SHOP";
    private static final String TASK = "TASK";
    private static final String TH = "TH";
    private static final String IS_SHOW_VIDEO = "IS_SHOW_VIDEO";
    private static final String ZS = "ZS";
    private static final String ZB = "ZB";
    private static final String SHOPINFO = "SHOPINFO";


    private static final String ZSG_ADDRESS_RETURN = "ZSG_ADDRESS_RETURN";
    private static final String ZSG_ADDRESS_AFTER = "ZSG_ADDRESS_AFTER";

    /**
     * Name of the preferences file; renaming it starts from an empty file, with every getter back
     * at its default.
     */
    private static final String SP_NAME = "appSaveInfo3";
    private static final String SP_USER_INFO = "SP_USER_INFO_3";
    private static final String SP_INIT_FIRST = "SP_INIT_FIRST_3";
    private static final String SP_CANLOAD_AD = "SP_CANLOAD_AD";
    private static final String MOBILE = "MOBILE";//手机号
    private static final String REGISTER_REWARD = "REGISTER_REWARD";//注册奖励

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // Construction here is what initialises the static prefs, so at least one call must come
        // before any getter or setter.
        return instance == null ? new AppPreferences(context) : instance;
    }

    public String getFruilts() {
        // Falls back to an empty string when the key was never written; the other string getters
        // follow the same rule.
        return prefs.getString(FRUILTS, "");
    }

    public void setFruilts(String fruilts) {
        // commit writes synchronously on the calling thread, so this returns only after the value
        // is on disk; the other string setters do the same.
        prefs.edit().putString(FRUILTS, fruilts).commit();
    }
    public String getCjz() {
        return prefs.getString(CJZ, "");
    }

    public void setCjz(String cjz) {
        prefs.edit().putString(CJZ, cjz).commit();
    }

    public void setFruiltsMessage(String fruiltsMessage) {
        prefs.edit().putString(FRUILTS_MESSAGE, fruiltsMessage).commit();
    }

    public String getInviteReward() {
        return prefs.getString(INVETE_REWARD, "");
    }

    public void setInviteReward(String inviteReward) {
        prefs.edit().putString(INVETE_REWARD, inviteReward).commit();
    }

    public String getIsShow() {
        return prefs.getString(IS_SHOW, "");
    }

    public void setIsShow(String is_show) {
        prefs.edit().putString(IS_SHOW, is_show).commit();
    }

    public String getHbd() {
        return prefs.getString(hbd, "");
    }

    public void setHbd(String Hbd) {
        prefs.edit().putString(hbd, Hbd).commit();
    }

    public String getIsShowHome() {
        return prefs.getString(IS_SHOW_HOME, "");
    }

    public String getIsShowHomeBanner() {
        return prefs.getString(IS_SHOW_HOME_BANNER, "");
    }

    public void setIsShowHomeBanner(String is_show_home_banner) {
        prefs.edit().putString(IS_SHOW_HOME_BANNER, is_show_home_banner).commit();
    }

    public String getIsShowHomeVideo() {
        return prefs.getString(IS_SHOW_HOME_VIDEO, "");
    }

    public void setIsShowHomeVideo(String is_show_home_video) {
        prefs.edit().putString(IS_SHOW_HOME_VIDEO, is_show_home_video).commit();
    }

    public String getJg() {
        return prefs.getString(JG, "");
    }

    public void setJg(String Jg) {
        prefs.edit().putString(JG, Jg).commit();
    }

    public String getIsShowMy() {
        return prefs.getString(IS_SHOW_MY, "");
    }

    public void setIsShowMy(String is_show_my) {
        prefs.edit().putString(IS_SHOW_MY, is_show_my).commit();
    }

    public String getIsShowOpen() {
        return prefs.getString(IS_SHOW_OPEN, "");
    }

    public void setIsShowOpen(String is_show_open) {
        prefs.edit().putString(IS_SHOW_OPEN, is_show_open).commit();
    }

    public void setSdbz(String Sdbz) {
        prefs.edit().putString(sdbz, Sdbz).commit();
    }

    public String getShop() {
        return prefs.getString(SHOP, "");
    }

    public void setShop(String Shop) {
        prefs.edit().putString(SHOP, Shop).commit();
    }

    public String getTask() {
        return prefs.getString(TASK, "");
    }

    public void setTask(String Task) {
        prefs.edit().putString(TASK, Task).commit();
    }

    public String getTh() {
        return prefs.getString(TH, "");
    }

    public void setTh(String Th) {
        prefs.edit().putString(TH, Th).commit();
    }

    public String getIsShowVideo() {
        return prefs.getString(IS_SHOW_VIDEO, "");
    }

    public void setIsShowVideo(String is_show_video) {
        prefs.edit().putString(IS_SHOW_VIDEO, is_show_video).commit();
    }

    public String getZs() {
        return prefs.getString(ZS, "");
    }

    public void setZs(String Zs) {
        prefs.edit().putString(ZS, Zs).commit();
    }

    public String getZb() {
        return prefs.getString(ZB, "");
    }

    public void setZb(String Zb) {
        prefs.edit().putString(ZB, Zb).commit();
    }

    public LogInfo getUserInfo() {
        String userJson = prefs.getString(SP_USER_INFO, "");
        // Parses the stored JSON back into a LogInfo; an absent or empty entry yields null, so
        // callers must null-check. setUserInfo(null) stores the text null, which Gson also parses
        // back to null.
        return !TextUtils.isEmpty(userJson) ? new Gson()
                .fromJson(userJson, new TypeToken<LogInfo>() {
                }.getType()) : null;
    }

    public void setUserInfo(LogInfo userInfo) {
        // Serialises the whole object with Gson and saves it with apply, so a read straight
        // afterwards already sees the new value in memory before the disk write ends.
        prefs.edit().putString(SP_USER_INFO, new Gson().toJson(userInfo)).apply();
    }

    public void clearUserInfo() {
        // Removes only the user entry; the mobile number, rewards and every other key stay.
        prefs.edit().remove(SP_USER_INFO).apply();
    }

    public String getMobile() {
        return prefs.getString(MOBILE, "");
    }

    public void setMobile(String mobile) {
        prefs.edit().putString(MOBILE, mobile).commit();
    }

    public String getRegisterReward() {
        return prefs.getString(REGISTER_REWARD, "");
    }

    public void setRegisterReward(String REWARD) {
        prefs.edit().putString(REGISTER_REWARD, REWARD).commit();
    }

    public ShopInfo getShopInfo() {
        String userJson = prefs.getString(SHOPINFO, "");
        // Same JSON round trip as getUserInfo, for the shop entry: empty means null.
        return !TextUtils.isEmpty(userJson) ? new Gson()
                .fromJson(userJson, new TypeToken<ShopInfo>() {
                }.getType()) : null;
    }

    public void setShopInfo(ShopInfo shopinfo) {
        prefs.edit().putString(SHOPINFO, new Gson().toJson(shopinfo)).apply();
    }

    public void setZsgAddressReturn(String address) {
        prefs.edit().putString(ZSG_ADDRESS_RETURN, address).commit();
    }

    public void setZsgAddressAfter(String addressafter) {
        prefs.edit().putString(ZSG_ADDRESS_AFTER, addressafter).commit();
    }

    public synchronized boolean isInitFirst() {
        // Defaults to true, so a fresh install reports a first launch until setInitFirst(false)
        // has been stored.
        return prefs.getBoolean(SP_INIT_FIRST, true);
    }

    public void setInitFirst(boolean init) {
        prefs.edit().putBoolean(SP_INIT_FIRST, init).apply();
    }

    public boolean isCanLoadAd(){
        // Defaults to false: ads count as not allowed until setCanLoadAd(true) has been saved.
        return prefs.getBoolean(SP_CANLOAD_AD,false);
    }

    public void setCanLoadAd(boolean canLoadAd){
        prefs.edit().putBoolean(SP_CANLOAD_AD,canLoadAd).apply();
    }

}
