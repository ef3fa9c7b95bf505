/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method binds one
 * relative path to a call that returns an RxJava 1 Observable, and the request is sent only when
 * that Observable is subscribed. Request bodies are string or object maps, or a Pager for list
 * queries. Methods with no parameters send a POST with no body. Methods that carry the header
 * urlname:weixin_api_sns keep their path and query, and BaseUrlInterceptor moves them to the
 * WeChat API host.
 */
package com.ixrirel.qbag.model.http;

import com.ixrirel.qbag.model.bean.Banner;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.BlanceBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.CommissRecordBean;
import com.ixrirel.qbag.model.bean.CommonTasks;
import com.ixrirel.qbag.model.bean.ExchangeList;
import com.ixrirel.qbag.model.bean.FruilsMessageBean;
import com.ixrirel.qbag.model.bean.HonorWall;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.IndexHome;
import com.ixrirel.qbag.model.bean.InviteList;
import com.ixrirel.qbag.model.bean.InvitePeoBean;
import com.ixrirel.qbag.model.bean.JiaoTaskBean;
import com.ixrirel.qbag.model.bean.LastCommissionBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.MyFruilsSelect;
import com.ixrirel.qbag.model.bean.MyFruits;
import com.ixrirel.qbag.model.bean.NavBar;
import com.ixrirel.qbag.model.bean.NewComerTasks;
import com.ixrirel.qbag.model.bean.OrderListBean;
import com.ixrirel.qbag.model.bean.PayRecordes;
import com.ixrirel.qbag.model.bean.PreExChange;
import com.ixrirel.qbag.model.bean.QBagStatus;
import com.ixrirel.qbag.model.bean.QbagList;
import com.ixrirel.qbag.model.bean.ShopBean;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.Sign;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Signed;
import com.ixrirel.qbag.model.bean.SubAddressBean;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.TaskMol;
import com.ixrirel.qbag.model.bean.UserInfo;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.model.bean.WXPayOrder;
import com.ixrirel.qbag.model.bean.WineCellar;
import com.ixrirel.qbag.model.bean.WineType;
import com.ixrirel.qbag.model.bean.WxAccessToken;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.WxUserInfo;
import com.ixrirel.qbag.model.bean.request.Pager;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Some paths are bound by two methods with different result types, such as task/index,
 * device/chooseWay and code/sms, so callers pick either the typed CommonHttpRsp wrapper or the
 * loose CommonResponse. A raw CommonHttpRsp is used where the payload is not read. A path with no
 * leading slash, like hotRec/getBanner, resolves against the base URL's path rather than the host
 * root. inviteList is overloaded, taking a Map for one endpoint and a Pager for another.
 */
public interface ApiService {

    /**
     * 获取短信验证码
     *
     * @param map map
     * @return CommonResponse
     */
    @GET("/dssh/app/code/sms")
    Observable<CommonResponse> getVCode(@QueryMap Map<String, String> map);


    /**
     * 微信三方授权
     *
     * @param map map
     */
    @POST("/dssh/app/api/nologin/login/wxAuth")
    Observable<CommonResponse> wxAuith(@Body Map<String, Object> map);


    /**
     * 绑定手机号
     */
    @POST("/dssh/app/api/nologin/login/bindPhone")
    Observable<CommonHttpRsp<LogInfo>> bingPhone(@Body Map<String, Object> map);

    /**
     * 检查设备是否在线
     *
     * @param map map
     */
    @POST("/dssh/app/api/ctr/online")
    Observable<CommonResponse> checkDevice(@Body Map<String, String> map);

    /**
     * 获取验证码
     *
     * @param map map
     * @return VerSion
     */
    @GET("/dssh/app/code/sms")
    Observable<VerSion> getVerCode(@QueryMap Map<String, String> map);


    /**
     * 微信获取用户信息
     */
    @Headers("urlname:weixin_api_sns")
    @GET("/sns/userinfo")
    Observable<WxUserInfo> wxUserInfo(@QueryMap Map<String, String> map);


    /**
     * 获取微信access Token
     */
    @Headers("urlname:weixin_api_sns")
    @GET("/sns/oauth2/access_token")
    Observable<WxAccessToken> wxAccessToken(@QueryMap Map<String, String> map);


    /**
     * 刷新微信access Token
     */
    @Headers("urlname:weixin_api_sns")
    @GET("/sns/oauth2/refresh_token")
    Observable<WxAccessToken> wxRefreshToken(@QueryMap Map<String, String> map);


    /**
     * 生成订单
     *
     * @param map map
     */
    @POST("/jkg/app/api/order/buyMaterials")
    Observable<CommonHttpRsp<WXPayOrder>> wxPayOrder(@Body Map<String, String> map);

    /**
     * 获取订单列表
     *
     * @param pager pager
     */
    @POST("/dssh/app/api/record/order/cardList")
    Observable<CommonHttpRsp<OrderListBean>> orderList(@Body Pager pager);


    /**
     * app升级
     *
     * @param map map
     */
    @POST("/dssh/app/api/app/checkVersion")
    Observable<CommonHttpRsp<VerSion>> version(@Body Map<String, String> map);

    /**
     * 修改密码
     *
     * @param map map
     */
    @POST("/api/changePwd")
    Observable<CommonHttpRsp> changePwd(@Body Map<String, String> map);

    /**
     * 上传图片
     *
     * @param map map
     */
    @POST("/api/uploadImgs")
    Observable<CommonHttpRsp<List<String>>> uploadImgs(@Body Map<String, String> map);

    /**
     * 手机号验证
     *
     * @param map map
     */
    @POST("/api/checkPhone")
    Observable<CommonHttpRsp> checkUser(@Body Map<String, String> map);

    /**
     * 验证码验证
     *
     * @param map map
     */
    @POST("/api/checkCode")
    Observable<CommonHttpRsp> checkVCode(@Body Map<String, String> map);

    /**
     * 微信支付-购买袋子
     *
     * @param map map
     */
    @POST("/dssh/app/api/orderRelate/buy/bag")
    Observable<CommonHttpRsp<WxPayBean>> wxPay(@Body Map<String, String> map);

    /**
     * 购买绿卡
     *
     * @param map map
     */
    @POST("/dssh/app/api/orderRelate/buy/greenCard")
    Observable<CommonHttpRsp<WxPayBean>> wxPayCard(@Body Map<String, String> map);

    /**
     * 获取绿卡兑换记录
     *
     * @param map map
     */
    @POST("/dssh/app/api/record/cardList")
    Observable<CommonHttpRsp<HuanCardList>> getHuanList(@Body Pager map);

    /**
     * 获取个人信息
     *
     * @return CommonHttpRsp<UserInfo>
     */
    @POST("/dssh/app/api/my/info")
    Observable<CommonHttpRsp<UserInfo>> myInfo();

    /**
     * 查询所有树形地址
     */
    @POST("/dssh/app/api/province/treeList")
    Observable<CommonHttpRsp<List<SubAddressBean>>> treeList();


    /**
     * 手机号登录
     */
    @POST("/dssh/app/api/nologin/login/phone")
    Observable<CommonResponse> login(@Body Map<String, String> params);


    /**
     * 手机号登录V2
     */
    @POST("/dssh/app/api/nologin/login/phoneV2")
    Observable<CommonHttpRsp<LogInfo>> login2(@Body Map<String, String> params);


    /**
     * 热门推荐
     *
     * @param map map
     * @return CommonHttpRsp<ShopBean>
     */
    @POST("/dssh/app/api/hotGoods/list")
    Observable<CommonHttpRsp<ShopBean>> hotShop(@Body Map<String, Object> map);

    /**
     * 权益兑换提交
     */
    @POST("/rightsExchange/submit")
    Observable<CommonHttpRsp> rightsExchangeSubmit(@Body Map<String, String> map);

    /**
     * 轮播图
     *
     * @return CommonHttpRsp< List<Banner>>
     */
    @POST("hotRec/getBanner")
    Observable<CommonHttpRsp<List<Banner>>> getBanner();

    /**
     * 导航栏
     *
     * @return CommonHttpRsp<NavBar>
     */
    @POST("/hotRec/getNavBar")
    Observable<CommonHttpRsp<NavBar>> getNavBar();

    /**
     * 退出登录
     */
    @POST("/dssh/app/api/loginOut/operate")
    Observable<CommonResponse> logout();

    /**
     * 退出登录
     */
    @POST("/api/logout")
    Observable<CommonHttpRsp> doLogout(@Body Map<String, String> map);

    /**
     * 设备兑换
     *
     * @return CommonHttpRsp<Integer>
     */
    @POST("/dssh/app/api/device/exchange")
    Observable<CommonHttpRsp<Integer>> exchange(@Body Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @param map map
     */
    @POST("/api/getUserInfo")
    Observable<CommonHttpRsp<LogInfo>> getUserInfo(@Body Map<String, String> map);

    /**
     * 功能描述:新手任务
     */
    @POST("/jkg/app/api/taskRelate/newcomer")
    Observable<CommonHttpRsp<NewComerTasks>> newComerTask();

    /**
     * 功能描述:获取新手任务
     */
    @POST("/jkg/app/api/task/getNewcomerTask")
    Observable<CommonHttpRsp<IndexHome>> getNewComerTask();

    /**
     * 功能描述:获取主页面信息
     */
    @POST("/jkg/app/api/index/home")
    Observable<IndexHome> indexHome();

    /**
     * 功能描述:获取任务列表
     */
    @POST("/dssh/app/api/taskRelate/taskList")
    Observable<CommonHttpRsp<List<Task>>> taskList(@Body Map<String, String> map);

    /**
     * 功能描述:首页选择酒类
     */
    @POST("/jkg/app/api/index/chooseWine")
    Observable<CommonHttpRsp<CommonTasks>> indexChooseWine(@Body Map<String, Integer> map);

    /**
     * 功能描述:获取普通任务
     */
    @POST("/jkg/app/api/taskRelate/simple")
    Observable<CommonHttpRsp<CommonTasks>> taskRelateSimple();

    /**
     * 功能描述:获取复杂任务
     */
    @POST("/jkg/app/api/taskRelate/complex")
    Observable<CommonHttpRsp<CommonTasks>> taskRelateComplex();

    /**
     * 功能描述:获取我的酒窖信息
     */
    @POST("/jkg/app/api/cellar/get")
    Observable<CommonHttpRsp<WineCellar>> myWineCellar(@Body Map<String, String> map);

    /**
     * 功能描述:获取酒类列表
     */
    @POST("/jkg/app/api/index/wineList")
    Observable<CommonHttpRsp<List<WineType>>> indexWineList();

    /**
     * 功能描述:完成任务
     */
    @POST("/jkg/app/api/taskRelate/done")
    Observable<CommonHttpRsp> taskDone(@Body Map<String, String> map);

    /**
     * 功能描述:获取临时任务
     */
    @POST("/dssh/app/api/taskRelate/getTempTask")
    Observable<CommonResponse> getTempTask(@Body Map<String, String> map);

    /**
     * 功能描述:完成临时任务
     */
    @POST("/dssh/app/api/taskRelate/tempTaskComplete")
    Observable<CommonHttpRsp<String>> tempTaskComplet(@Body Map<String, String> map);

    /**
     * 功能描述:查询购买记录
     */
    @POST("/jkg/app/api/record/buy")
    Observable<CommonHttpRsp<PayRecordes>> payRecords(@Body Pager pager);

    /**
     * 功能描述:完成任务
     */
    @POST("/dssh/app/api/taskRelate/completeTask")
    Observable<CommonHttpRsp> completeTask(@Body Map<String, String> map);

    /**
     * 功能描述:获取任务
     */
    @POST("/dssh/app/api/taskRelate/getTask")
    Observable<CommonHttpRsp> getTask(@Body Map<String, String> map);


    /**
     * 功能描述:获取任务首页
     */
    @POST("/dssh/app/api/task/index")
    Observable<CommonHttpRsp<JiaoTaskBean>> jisoTask();

    /**
     * 功能描述:获取任务首页
     */
    @POST("/dssh/app/api/task/index")
    Observable<CommonResponse> jisoTask2();


    /**
     * 功能描述选择水果
     */
    @POST("/dssh/app/api/task/chooseFruit")
    Observable<CommonResponse> chooseFruit(@Body Map<String, Object> map);


    /**
     * 功能描述领取任务奖励
     */
    @POST("/dssh/app/api/task/rewardTypeTask")
    Observable<CommonResponse> rewardTypeTask(@Body Map<String, Object> map);


    /**
     * 功能描述领取水滴
     */
    @POST("/dssh/app/api/task/water")
    Observable<CommonResponse> taskWater();


    /**
     * 功能描述领取任务
     */
    @POST("/dssh/app/api/task/receiveTypeTask")
    Observable<CommonResponse> receiveTypeTask(@Body Map<String, Object> map);


    /**
     * 功能描述水果栏
     */
    @POST("/dssh/app/api/gardenRecord/fruitList")
    Observable<CommonHttpRsp<MyFruits>> myFrults(@Body Map<String, Object> map);

    /**
     * 功能描述水果领取记录
     */
    @POST("/dssh/app/api/receive/record")
    Observable<CommonHttpRsp<FruilsMessageBean>> fruilMessage(@Body Map<String, Object> map);

    /**
     * 功能描述兑换历史
     */
    @POST("/dssh/app/api/record/exchange")
    Observable<CommonHttpRsp<ExchangeList>> exchangeList(@Body Map<String, String> map);

    /**
     * 功能描述水果列表
     */
    @POST("/dssh/app/api/fruit/list")
    Observable<CommonHttpRsp<List<MyFruilsSelect>>> myFruitsSelect();

    /**
     * 功能描述绿卡兑换
     */
    @POST("/dssh/app/api/device/greenCard/exchange")
    Observable<CommonHttpRsp<String>> exchangeCard(@Body Map<String, String> map);


    /**
     * 绑定邀请
     */
    @POST("/jkg/app/api/invite/bindInvite")
    Observable<CommonResponse> bindInvite(@Body Map<String, String> map);

    /**
     * 功能描述获取价格
     */
    @POST("/jkg/app/api/order/getPrice")
    Observable<CommonResponse> getPrice();


    /**
     * 功能描述获取方式
     */
    @POST("/dssh/app/api/device/chooseWay")
    Observable<CommonHttpRsp<ChooseWayBean>> chooseWay();


    /**
     * 功能描述选择方式
     */
    @POST("/dssh/app/api/device/chooseWay")
    Observable<CommonResponse> chooseWay2(@Body Map<String, Object> map);


    /**
     * 功能描述首页配置
     */
    @POST("/dssh/app/api/index/show")
    Observable<CommonHttpRsp<IndexBean>> index();

    /**
     * 功能描述签到奖励
     *
     * @return CommonHttpRsp<SignTask>
     */
    @POST("/dssh/app/api/taskRelate/signTask")
    Observable<CommonHttpRsp<SignTask>> signTask();

    /**
     * 功能描述用户签到
     *
     * @return CommonHttpRsp<Signed>
     */
    @POST("/dssh/app/api/userSign/userSign")
    Observable<CommonHttpRsp<Signed>> userSign();

    /**
     * 功能描述签到列表
     *
     * @return CommonHttpRsp<Sign>
     */
    @POST("/dssh/app/api/userSign/showSign")
    Observable<CommonHttpRsp<Sign>> signList();


    /**
     * 功能描述收取水滴
     */
    @POST("/dssh/app/api/receive/take")
    Observable<CommonResponse> takeLin(@Body Map<String, Object> map);

    /**
     * 功能描述获取酒类任务
     *
     * @return CommonHttpRsp<TaskMol>
     */
    @POST("/jkg/app/api/wineTask/get")
    Observable<CommonHttpRsp<TaskMol>> wineTaskGet();

    /**
     * 功能描述邀请列表
     *
     * @return CommonHttpRsp<InvitePeoBean>
     */
    @POST("/dssh/app/api/record/inviteList")
    Observable<CommonHttpRsp<InvitePeoBean>> inviteList(@Body Map<String, String> map);

    /**
     * 功能描述兑换前查询
     *
     * @return CommonHttpRsp<PreExChange>
     */
    @POST("/dssh/app/api/device/preExchange")
    Observable<CommonHttpRsp<PreExChange>> preExchange();

    /**
     * 功能描述勋章墙
     *
     * @return CommonHttpRsp<HonorWall>
     */
    @POST("/dssh/app/api/record/honor")
    Observable<CommonHttpRsp<HonorWall>> honorWall();

    /**
     * 功能描述首页任务信息
     */
    @POST("/jkg/app/api/index/taskInfo")
    Observable<IndexHome> indexTaskInfo();

    /**
     * 功能描述邀请列表
     *
     * @return CommonHttpRsp<InviteList>
     */
    @POST("/jkg/app/api/invite/list")
    Observable<CommonHttpRsp<InviteList>> inviteList(@Body Pager map);


    /**
     * 推送广告
     */
    @POST("/dssh/app/api/push/getAdv")
    Observable<CommonResponse> pushGetAdv(@Body Map<String, Object> map);


    /**
     * 查询工具列表
     */
    @POST("/dssh/app/api/tool/list")
    Observable<CommonHttpRsp<List<BianPeopleBean>>> bianpepList(@Body Map<String, Object> map);


    /**
     * 功能描述查询余额
     *
     * @return CommonHttpRsp<BlanceBean>
     */
    @POST("/dssh/app/api/banlance/amount")
    Observable<CommonHttpRsp<BlanceBean>> banlanceAmount();

    /**
     * 功能描述佣金记录
     *
     * @return CommonHttpRsp<CommissRecordBean>
     */
    @POST("/dssh/app/api/banlance/commissionRecord")
    Observable<CommonHttpRsp<CommissRecordBean>> commissRecord(@Body Map<String, Object> map);

    /**
     * 功能描述最近佣金
     *
     * @return CommonHttpRsp<LastCommissionBean>
     */
    @POST("/dssh/app/api/banlance/lastCommission")
    Observable<CommonHttpRsp<LastCommissionBean>> lastCommission();

    /**
     * 功能描述检查广告
     */
    @POST("/dssh/app/api/app/checkAdv")
    Observable<CommonHttpRsp<Show>> checkAdv(@Body Map<String, String> map);

    /**
     * 功能描述查询设备详情
     */
    @POST("/dssh/app/api/device/details")
    Observable<CommonHttpRsp<QBagStatus>> checkQbagStatus(@Body Map<String, String> map);


    /**
     * 功能描述修改油卡
     */
    @POST("/oil/myCardModify")
    Observable<CommonHttpRsp> editOilCard(@Body Map<String, String> map);


    /**
     * 功能描述QBag列表
     */
    @POST("/dssh/app/api/record/bag")
    Observable<CommonHttpRsp<QbagList>> qBagList(@Body Map<String, String> map);


}
