/*
 * Builds one OkHttp client and one Retrofit-generated ApiService per instance, then exposes each
 * server endpoint as a method that forwards its arguments to ApiService and returns the resulting
 * RxJava Observable unchanged. The constructor runs init, which builds the client first and the
 * service second, because the service is bound to that client. Every request passes through the
 * interceptors set up in initOkHttp. They add JSON, platform and version headers, fail the call at
 * once when the connectivity check reports no network, and rewrite the response caching headers.
 * The stored Context is shared state that the interceptor reads on each request.
 */
package com.ixrirel.qbag.model.http;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ixrirel.qbag.data.AppConfig;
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
import com.ixrirel.qbag.model.bean.SplashBean;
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
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.NoNetworkException;
import com.ixrirel.qbag.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import rx.Observable;

public class RetrofitHelper {
    /**
     * Page length of 20, public and static so other classes can read it without an instance.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Built once in initOkHttp, then handed to Retrofit in getApiService; it is null until init
     * has run.
     */
    private OkHttpClient okHttpClient = null;
    /**
     * Set by init from the constructor, so every endpoint method below finds it non-null.
     */
    private ApiService apiService = null;
    /**
     * Held for the life of this helper because the interceptor reads it on every request, both for
     * the version code and for the connectivity service.
     */
    private Context mContext;

    public RetrofitHelper(Context mContext) {
        this.mContext = mContext;
        // init must complete here, before any endpoint method runs, since every one of them
        // dereferences apiService.
        init();

    }


    // api 初始化
    private ApiService getApiService() {
        // Relative paths declared in ApiService resolve against AppConfig.siteUrl. Gson converts
        // bodies to and from JSON, and the RxJava adapter is what lets ApiService methods return
        // Observable. Calls go through okHttpClient, so it must already be built when this runs.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig.siteUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient);
        // Retrofit generates the ApiService implementation here. Each call on it returns a cold
        // Observable that sends its request only when subscribed, once per subscription.
        return builder.build().create(ApiService.class);
    }

    /**
     * 初始化方法，必须优先调用该方法
     */
    private void init() {
        // Order matters: getApiService passes okHttpClient to the Retrofit builder, and Retrofit
        // rejects a null client.
        initOkHttp();
        apiService = getApiService();
    }

    private void initOkHttp() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // The cache directory comes from AppConfig; OkHttp creates and manages the files inside
        // it.
        File cacheFile = new File(AppConfig.netCacheDir);

        // 1024 * 1024 * 50 = 52,428,800 bytes; OkHttp evicts older entries once the directory
        // grows past this.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小

        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // header() replaces any earlier value for the same name instead of adding a second
                // one. The version header carries the app's version code from AndroidUtil, and the
                // empty-string prefix turns it into a String.
                final Request request = chain.request()
                        .newBuilder()
                        .header("Content-Type", "application/json")
                        .header("os", "2")
                        .header("version", "" + AndroidUtil.getVersionCode(mContext))
                        .build();

                // Connectivity is read from the system service on each request, so the check
                // reflects the state at the moment the call runs.
                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean netWorkStaus = NetworkUtil.isNetworkAvailable(cm);

                if (!netWorkStaus) {
                    request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                    // With no network the call fails here with NoNetworkException before
                    // chain.proceed, so nothing is sent and the error reaches the Observable's
                    // subscriber. This interceptor is also registered at application level, so the
                    // check runs before any connection attempt.
                    throw new NoNetworkException();

                }

                // Reached only when the connectivity check passed.
                Response response = chain.proceed(request);

                if (netWorkStaus) {
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    int maxStale = 60 * 60 * 24 * 28; // off-line cache stale, time
                    response = response.newBuilder()
                            .header("Cache-Control", "public,only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;

            }
        };

        // Application interceptors run in the order added: BaseUrlInterceptor, then
        // cacheInterceptor, then CommonParamsInterceptor. CommonParamsInterceptor therefore
        // receives the request after the header rewrite.
        httpClientBuilder.addInterceptor(new BaseUrlInterceptor());//添加BaseUrl
        // As a network interceptor the same code runs again around each network exchange, and its
        // response-header rewrite is what the Cache stores. Cache hits skip network interceptors.
        httpClientBuilder.addNetworkInterceptor(cacheInterceptor);
        httpClientBuilder.addInterceptor(cacheInterceptor);
        httpClientBuilder.cache(cache);
        // Connect 15 s, read 45 s, write 55 s. OkHttp applies each one to a single operation, not
        // to the whole call.
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(45, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(55, TimeUnit.SECONDS);

        // OkHttp may retry a request on its own after certain connection failures, so a single
        // call can reach the server more than once.
        httpClientBuilder.retryOnConnectionFailure(true);
        httpClientBuilder.addInterceptor(new CommonParamsInterceptor());


        // Built once, so all requests from this helper share its connection pool and cache.
        okHttpClient = httpClientBuilder.build();
    }


    /**
     * From here on, endpoint methods forward their arguments unchanged to the ApiService method
     * they call and return its Observable. No request is sent until a caller subscribes.
     */
    public Observable<CommonResponse> doLogin(Map<String, String> map) {
        return apiService.login(map);
    }

    public Observable<CommonResponse> checkDevice(@Body Map<String, String> map) {
        return apiService.checkDevice(map);
    }


    public Observable<BmobListResponse<List<SplashBean>>> getSplashInfo() {
        return null;
    }


    public Observable<CommonResponse> logout() {
        return apiService.logout();
    }

    public Observable<CommonResponse> getPrice() {
        return apiService.getPrice();
    }


    public Observable<CommonResponse> getVCode(Map<String, String> map) {
        return apiService.getVCode(map);
    }

    /**
     * Returns IndexHome directly, without the CommonHttpRsp wrapper that most methods below use;
     * indexTaskInfo does the same.
     */
    public Observable<IndexHome> indexHome() {
        return apiService.indexHome();
    }

    public Observable<CommonResponse> taskWater() {
        return apiService.taskWater();
    }

    public Observable<CommonResponse> chooseFruit(Map<String, Object> map) {
        return apiService.chooseFruit(map);
    }


    public Observable<CommonResponse> jiaoTask2() {
        return apiService.jisoTask2();
    }

    public Observable<CommonResponse> receiveTypeTask(Map<String, Object> map) {
        return apiService.receiveTypeTask(map);
    }

    public Observable<CommonResponse> rewardTypeTask(Map<String, Object> map) {
        return apiService.rewardTypeTask(map);
    }


    public Observable<CommonResponse> takeLin(Map<String, Object> map) {
        return apiService.takeLin(map);
    }


    public Observable<CommonHttpRsp<CommissRecordBean>> commissRecord(Map<String, Object> map) {
        return apiService.commissRecord(map);
    }

    public Observable<CommonResponse> chosseWay2(Map<String, Object> map) {
        return apiService.chooseWay2(map);
    }

    public Observable<CommonHttpRsp<ChooseWayBean>> chosseWay() {
        return apiService.chooseWay();
    }

    public Observable<CommonHttpRsp<CommonTasks>> taskRelateSimple() {
        return apiService.taskRelateSimple();
    }

    //箩筐状态
    public Observable<CommonHttpRsp<QBagStatus>> checkQbagStatus(@Body Map<String, String> map) {
        return apiService.checkQbagStatus(map);
    }

    /**
     * Raw CommonHttpRsp with no type argument, so the payload is not bound to a bean type here.
     */
    public Observable<CommonHttpRsp> doLogout(Map<String, String> map) {
        return apiService.doLogout(map);
    }

    public Observable<CommonHttpRsp> getTask(Map<String, String> map) {
        return apiService.getTask(map);
    }


    public Observable<CommonHttpRsp<LogInfo>> doLogin2(Map<String, String> map) {
        return apiService.login2(map);
    }

    public Observable<CommonHttpRsp<UserInfo>> myInfo() {
        return apiService.myInfo();
    }


    public Observable<CommonHttpRsp<List<Banner>>> getBanner() {
        return apiService.getBanner();
    }


    public Observable<CommonHttpRsp<IndexHome>> getNewComerTask() {
        return apiService.getNewComerTask();
    }

    public Observable<CommonHttpRsp<ExchangeList>> exchangeList(Map<String, String> map) {
        return apiService.exchangeList(map);
    }

    public Observable<CommonHttpRsp<NewComerTasks>> newComerTask() {
        return apiService.newComerTask();
    }

    /**
     * The Pager object is passed as-is; its fields define the page requested.
     */
    public Observable<CommonHttpRsp<HuanCardList>> getHUanList(Pager p) {
        return apiService.getHuanList(p);
    }

    public Observable<CommonHttpRsp> completeTask(Map<String, String> map) {
        return apiService.completeTask(map);
    }



    public Observable<CommonHttpRsp<ShopBean>> hotShop(Map<String, Object> map) {
        return apiService.hotShop(map);
    }

    public Observable<CommonHttpRsp<HonorWall>> honorWall() {
        return apiService.honorWall();
    }

    /**
     * The result payload is decoded as a list of strings.
     */
    public Observable<CommonHttpRsp<List<String>>> uploadImgs(Map<String, String> params) {
        return apiService.uploadImgs(params);
    }


    public Observable<CommonHttpRsp<JiaoTaskBean>> jiaoTask() {
        return apiService.jisoTask();
    }

    public Observable<CommonHttpRsp<BlanceBean>> blanceAmount() {
        return apiService.banlanceAmount();
    }

    public Observable<CommonHttpRsp<MyFruits>> myFruits(Map<String, Object> map) {
        return apiService.myFrults(map);
    }

    public Observable<CommonHttpRsp<List<BianPeopleBean>>> bianPep(Map<String, Object> map) {
        return apiService.bianpepList(map);
    }

    public Observable<CommonHttpRsp<QbagList>> qBagList(Map<String, String> map) {
        return apiService.qBagList(map);
    }

    public Observable<CommonHttpRsp<IndexBean>> index() {
        return apiService.index();
    }

    public Observable<CommonResponse> pushGetdv(Map<String, Object> map) {
        return apiService.pushGetAdv(map);
    }

    /**
     * The three Wx methods return their beans directly rather than inside CommonHttpRsp or
     * CommonResponse, so callers read the response fields with no envelope.
     */
    public Observable<WxAccessToken> wxAccessToken(Map<String, String> map) {
        return apiService.wxAccessToken(map);
    }

    public Observable<WxAccessToken> wxRefreshToken(Map<String, String> map) {
        return apiService.wxRefreshToken(map);
    }

    public Observable<WxUserInfo> wxUserInfo(Map<String, String> map) {
        return apiService.wxUserInfo(map);
    }





    /**
     * The payload type is Integer, so the response data is decoded as a number.
     */
    public Observable<CommonHttpRsp<Integer>> exchange(@Body Map<String, String> map) {
        return apiService.exchange(map);
    }

    public Observable<CommonResponse> wxAuith(Map<String, Object> map) {
        return apiService.wxAuith(map);
    }

    public Observable<CommonHttpRsp<TaskMol>> wineTaskGet() {
        return apiService.wineTaskGet();
    }


    public Observable<CommonHttpRsp<Show>> checkAdv(@Body Map<String, String> map) {
        return apiService.checkAdv(map);
    }

    public Observable<CommonHttpRsp<LogInfo>> getUserInfo(Map<String, String> map) {
        return apiService.getUserInfo(map);
    }

    public Observable<CommonHttpRsp<NavBar>> getNavBar() {
        return apiService.getNavBar();
    }

    public Observable<CommonHttpRsp<CommonTasks>> taskRelateComplex() {
        return apiService.taskRelateComplex();
    }

    /**
     * This map is typed String to Integer, unlike the String or Object maps the other methods
     * take.
     */
    public Observable<CommonHttpRsp<CommonTasks>> indexChooseWine(Map<String, Integer> map) {
        return apiService.indexChooseWine(map);
    }

    /**
     * Calls the inviteList overload that takes a Map and yields InvitePeoBean. queryInvitedList
     * below calls the Pager overload, which yields InviteList.
     */
    public Observable<CommonHttpRsp<InvitePeoBean>> getInviteList(Map<String, String> map) {
        return apiService.inviteList(map);
    }


    public Observable<CommonHttpRsp> taskDone(@Body Map<String, String> map) {
        return apiService.taskDone(map);
    }



    public Observable<CommonHttpRsp<List<Task>>> taskList(@Body Map<String, String> map) {
        return apiService.taskList(map);
    }

    public Observable<CommonHttpRsp<List<SubAddressBean>>> treeList() {
        return apiService.treeList();
    }

    public Observable<CommonHttpRsp<List<WineType>>> indexWineList() {
        return apiService.indexWineList();
    }

    public Observable<CommonHttpRsp<WineCellar>> myWineCellar(Map<String, String> map) {
        return apiService.myWineCellar(map);
    }

    public Observable<CommonHttpRsp<List<MyFruilsSelect>>> myFruitsSelect() {
        return apiService.myFruitsSelect();
    }

    public Observable<IndexHome> indexTaskInfo() {
        return apiService.indexTaskInfo();
    }

    public Observable<CommonResponse> getTempTask(Map<String, String> map) {
        return apiService.getTempTask(map);
    }

    /**
     * Forwards the Pager to apiService.orderList; the page and size come from the caller.
     */
    public Observable<CommonHttpRsp<OrderListBean>> myOrder(Pager pager) {
        return apiService.orderList(pager);
    }



    public Observable<CommonHttpRsp<InviteList>> queryInvitedList(Pager pager) {
        // Java picks the Pager overload of inviteList from the argument's static type.
        return apiService.inviteList(pager);
    }


    public Observable<CommonHttpRsp> changePwd(Map<String, String> map) {
        return apiService.changePwd(map);

    }


    public Observable<CommonHttpRsp> checkUser(Map<String, String> map) {
        return apiService.checkUser(map);

    }


    public Observable<CommonHttpRsp> checkVCode(Map<String, String> map) {
        return apiService.checkVCode(map);

    }

    public Observable<CommonHttpRsp<VerSion>> getVersion(Map<String, String> map) {
        return apiService.version(map);
    }

    public Observable<CommonHttpRsp<LastCommissionBean>> lastCommoisBean() {
        return apiService.lastCommission();
    }


    /**
     * Paged like myOrder: the caller's Pager selects which slice of records comes back.
     */
    public Observable<CommonHttpRsp<PayRecordes>> payRecords(Pager pager) {
        return apiService.payRecords(pager);
    }

    public Observable<CommonHttpRsp<PreExChange>> preExchange() {
        return apiService.preExchange();
    }

    public Observable<CommonResponse> bindInvite(Map<String, String> map) {
        return apiService.bindInvite(map);

    }

    public Observable<CommonHttpRsp<Sign>> signList() {
        return apiService.signList();
    }

    public Observable<CommonHttpRsp<SignTask>> signTask() {
        return apiService.signTask();
    }

    public Observable<CommonHttpRsp<Signed>> userSign() {
        return apiService.userSign();
    }

    public Observable<CommonHttpRsp<WxPayBean>> wxPay(Map<String, String> map) {
        return apiService.wxPay(map);
    }

    public Observable<CommonHttpRsp<WXPayOrder>> wxPayOrder(Map<String, String> map) {
        return apiService.wxPayOrder(map);
    }

    public Observable<CommonHttpRsp<FruilsMessageBean>> fruilMessage(Map<String, Object> map) {
        return  apiService.fruilMessage(map);
    }

    public Observable<CommonHttpRsp<LogInfo>> bindPhone(Map<String, Object> map) {
        return  apiService.bingPhone(map);
    }

    /**
     * exchangeCard and tempTaskComplet both decode their payload as a String.
     */
    public Observable<CommonHttpRsp<String>> exchangeCard(@Body Map<String, String> map) {
        return  apiService.exchangeCard(map);
    }

    public Observable<CommonHttpRsp<String>> tempTaskComplet(@Body Map<String, String> map) {
        return  apiService.tempTaskComplet(map);
    }

    public Observable<CommonHttpRsp<WxPayBean>> wxBuyCard(Map<String, String> map) {
        // Forwards to apiService.wxPayCard and shares the WxPayBean payload type with wxPay.
        return apiService.wxPayCard(map);
    }



}
