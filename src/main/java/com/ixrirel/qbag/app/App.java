/*
 * Application subclass that configures app-wide libraries and serves as a process-wide store for
 * the signed-in user's data. A static block runs when the class loads, before onCreate, and sets
 * the default refresh header and footer builders and turns off night mode. onCreate then records
 * the singleton and opens the preference store. It then initializes Toasty, Fragmentation, Realm,
 * the WebView data directory and the X5 web core, in that order. The getters and setters pass
 * straight through to AppPreferences, so the values live in that store, not in fields of this
 * class.
 */
package com.ixrirel.qbag.app;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseApplication;
import com.ixrirel.qbag.di.component.AppComponent;
import com.ixrirel.qbag.di.component.AppComponentImpl;
import com.ixrirel.qbag.di.module.AppModule;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.IndexBean.ShopInfo;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.AppPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class App extends BaseApplication {

    /**
     * Set in onCreate and read by getInstance and buildAppComponent; null until the application
     * has been created.
     */
    private static App instance;
    /**
     * Backing store for every user value; assigned in onCreate, so the accessors below need
     * onCreate to have run first.
     */
    private AppPreferences prefs;

    /**
     * Empty hook, called from onCreate right after prefs is assigned.
     */
    public void initDefaults() {
    }

    static {
        //设置全局默认配置

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The primary colour fills the header background, and white is used for its text and
            // arrow.
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            // Icon size for the footer's arrow and progress drawables.
            footer.setDrawableSize(20);
            return footer;
        });
        //关闭夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onCreate() {
        // Runs BaseApplication's setup before anything in this class.
        super.onCreate();
        // Assigned before any init step, so code those steps trigger can already reach
        // App.getInstance().
        instance = this;
        // Must come before any accessor is used, since each one reads or writes through prefs.
        prefs = AppPreferences.getInstance(getApplicationContext());
        initDefaults();
        initToasty();
        initFragmentation();
        initRealm();
        // WebView.setDataDirectorySuffix must be called before the process first uses WebView, so
        // this step comes before initX5.
        initWebViewDataDir();
        initX5();
    }

    private void initFragmentation() {
        me.yokeyword.fragmentation.Fragmentation.FragmentationBuilder fragmentation = me.yokeyword.fragmentation.Fragmentation.builder();
        fragmentation.stackViewMode(2);
        fragmentation.debug(false);
        // Exceptions that Fragmentation passes to this handler are only printed, not rethrown.
        fragmentation.handleException(new me.yokeyword.fragmentation.helper.ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }
        });
        // install applies the builder as Fragmentation's global configuration; the settings above
        // take effect only through this call.
        fragmentation.install();
    }

    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // arg0 tells whether the X5 core was loaded; it is only logged.
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5内核初始化完成的回调
                DebugLog.logDebug("x5内核使用：" + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }

        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initRealm() {
        // Realm must be initialized once per process before any Realm instance is opened.
        io.realm.Realm.init(getApplicationContext());
    }

    private void initWebViewDataDir() {
        // setDataDirectorySuffix exists only from API 28, where each process that uses WebView
        // needs its own data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName();
            // Only processes whose name contains "miniapp" get a suffix, and the whole process
            // name is used; for example, a process named com.x:miniapp1 gets the suffix
            // com.x:miniapp1. Other processes keep the default directory.
            if (processName.contains("miniapp")) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initToasty() {
        es.dmoral.toasty.Toasty.Config toastyConfig = es.dmoral.toasty.Toasty.Config.getInstance();
        toastyConfig.tintIcon(false);
        toastyConfig.allowQueue(true);
        toastyConfig.setToastTypeface(Typeface.SERIF);
        toastyConfig.setTextSize(14);
        // apply pushes these settings into Toasty's global config, so later toasts use them.
        toastyConfig.apply();
    }

    /**
     * Builds a new component on each call, wrapping the current App in AppModule; before onCreate,
     * instance is null and that null is passed to the module.
     */
    public static AppComponent buildAppComponent() {
        AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
        builder.appModule(new AppModule(instance));
        return builder.build();
    }

    private String getCurrentProcessName() {
        // Stays empty when no running process matches this pid, and then initWebViewDataDir sets
        // no suffix.
        String processName = "";
        int pid = android.os.Process.myPid();
        Context context = getApplicationContext();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Scans the running processes and keeps the name whose pid equals this process's pid; if
        // several matched, the last one would win.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public synchronized String getRegisterReward() {
        return prefs.getRegisterReward();
    }

    /**
     * Reads the stored LogInfo and returns its token, or null when no user info is stored.
     */
    public String getToken2() {
        if (getLogInfo() != null)
            return getLogInfo().getToken();
        else
            return null;
    }

    public void setAddress(String address) {
        prefs.setCjz(address);
    }

    public void setInviteReward(int inviteReward) {
        // The int is stored as its decimal string; for example, 50 is saved as "50", and
        // getInviteReward returns that string.
        prefs.setInviteReward(inviteReward + "");
    }

    public void setAvatarUrl(String avatar) {
        prefs.setFruilts(avatar);
    }

    public void setNickname(String nickname) {
        prefs.setZsgAddressReturn(nickname);
    }

    public void setMobile(String mobile) {
        prefs.setZsgAddressAfter(mobile);
    }

    public void setInviteCode(String inviteCode) {
        prefs.setFruiltsMessage(inviteCode);
    }

    public void setPayPassword(String payPassword) {
        prefs.setHbd(payPassword);
    }

    public void setRealName(String realName) {
        prefs.setIsShowHomeBanner(realName);
    }

    public void setIdCard(String idCard) {
        prefs.setIsShowHomeVideo(idCard);
    }

    public void setBalance(String rebate) {
        prefs.setIsShow(rebate);
    }

    public void setCompanyName(String companyName) {
        prefs.setJg(companyName);
    }

    public void setBankName(String bankName) {
        prefs.setIsShowMy(bankName);
    }

    public void setBankCard(String bankCard) {
        prefs.setIsShowOpen(bankCard);
    }

    public void setEmail(String email) {
        prefs.setSdbz(email);
    }

    public void setWechat(String wechat) {
        prefs.setShop(wechat);
    }

    public void setQq(String qq) {
        prefs.setTask(qq);
    }

    public void setTitle(String title) {
        prefs.setTh(title);
    }

    public void setRemark(String remark) {
        prefs.setIsShowVideo(remark);
    }

    public void setCity(String city) {
        prefs.setZb(city);
    }

    public void setProvince(String province) {
        prefs.setZs(province);
    }

    public void setLogInfo(LogInfo logInfo) {
        prefs.setUserInfo(logInfo);
    }

    public synchronized String getUserId2() {
        return prefs.getCjz();
    }

    public synchronized String getInviteReward() {
        return prefs.getInviteReward();
    }

    public synchronized String getNickname() {
        return prefs.getHbd();
    }

    public synchronized String getMobile() {
        return prefs.getIsShowHome();
    }

    public synchronized String getInviteCode() {
        return prefs.getIsShowHomeBanner();
    }

    public synchronized String getPayPassword() {
        return prefs.getIsShowHomeVideo();
    }

    public synchronized String getRealName() {
        return prefs.getIsShow();
    }

    public synchronized String getIdCard() {
        return prefs.getJg();
    }

    public synchronized String getBalance() {
        return prefs.getIsShowMy();
    }

    public synchronized String getCompanyName() {
        return prefs.getIsShowOpen();
    }

    public synchronized String getVipStatus() {
        return prefs.getFruilts();
    }

    public synchronized String getBankName() {
        return prefs.getShop();
    }

    public synchronized String getBankCard() {
        return prefs.getTask();
    }

    public synchronized String getEmail() {
        return prefs.getTh();
    }

    public synchronized String getWechat() {
        return prefs.getIsShowVideo();
    }

    public synchronized String getCity() {
        return prefs.getZb();
    }

    public synchronized String getProvince() {
        return prefs.getZs();
    }

    public synchronized LogInfo getLogInfo() {
        return prefs.getUserInfo();
    }

    public void setRegisterReward(int registerReward) {
        // Stored as a string; for example, 10 is saved as "10" and read back as a string by
        // getRegisterReward.
        prefs.setRegisterReward(registerReward+"");
    }

    public synchronized void logout() {
        // Clears the stored user info, then sets the init-first flag back to true in prefs.
        prefs.clearUserInfo();
        prefs.setInitFirst(true);
    }

    /**
     * Stored in prefs; getShopInfo reads it back while holding the instance lock.
     */
    public void setShopInfo(ShopInfo shopInfo){prefs.setShopInfo(shopInfo);}

    public synchronized ShopInfo getShopInfo(){return prefs.getShopInfo();}

}
