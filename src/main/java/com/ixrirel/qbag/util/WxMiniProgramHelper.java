/*
 * Launches WeChat mini programs through the WeChat Open SDK, from a shared instance created on
 * first use. Each launch creates an IWXAPI for the given app id, stores it in api, and sends a
 * request for the release build at the given path.
 */
package com.ixrirel.qbag.util;

import android.content.Context;

import com.ixrirel.qbag.model.bean.IndexBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxMiniProgramHelper {

    private Context context;

    /**
     * Keeps the context of the first getInstance call; any context passed later is ignored.
     */
    public static WxMiniProgramHelper instance;

    private WxMiniProgramHelper(Context context){
        this.context = context;
    }

    public static WxMiniProgramHelper getInstance(Context context){
        if(instance == null){
            instance = new WxMiniProgramHelper(context);
        }
        return instance;
    }

    IWXAPI api;


    public void launchMiniProgramBean(IndexBean.XCX miniProgramBanner){
        // A null bean does nothing; otherwise its app id, original id and path fill the request as
        // in launchMiniProgram.
        if(miniProgramBanner == null) return;
        api = WXAPIFactory.createWXAPI(context, miniProgramBanner.getAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramBanner.getOriginalId();
        req.path = miniProgramBanner.getPath(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE ;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void launchMiniProgram(String appId,String miniProgramUserName,String path){
        // Replaced on every call, so api refers to the app id of the latest launch.
        api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramUserName;
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE ;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
