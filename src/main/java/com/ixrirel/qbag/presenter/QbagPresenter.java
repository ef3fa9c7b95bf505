/*
 * Presenter behind BianPeopleView that sends the app's sign-in, task, payment, exchange, list and
 * promotion requests through RetrofitHelper and routes each result to a view callback. Every
 * method builds its parameters, composes ioToMain and registers the subscription with
 * addSubscription from RxPresenter. Two response styles coexist. Chains with extractData deliver
 * only the payload to onData. Chains with flatMapJust or no second transformer deliver the whole
 * response, so onData can branch on getCode and getMsg. Only loadTask calls showLoading itself.
 */
package com.ixrirel.qbag.presenter;

import com.google.gson.Gson;
import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.subscriber.HttpRspSubscriber;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.ExchangeList;
import com.ixrirel.qbag.model.bean.HonorWall;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.OrderListBean;
import com.ixrirel.qbag.model.bean.PreExChange;
import com.ixrirel.qbag.model.bean.PushAdvBean;
import com.ixrirel.qbag.model.bean.QBagStatus;
import com.ixrirel.qbag.model.bean.QbagList;
import com.ixrirel.qbag.model.bean.ShopBean;
import com.ixrirel.qbag.model.bean.Sign;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Signed;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class QbagPresenter extends RxPresenter<BianPeopleView> implements MvpPresenter  {
    /**
     * Single network entry point, set once by the injected constructor and used by every request
     * method.
     */
    private RetrofitHelper retrofitHelper;
    @Inject
    public QbagPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Fetches the sign task payload, forwards it to onSuccess and then clears the loading state.
     */
    public void loadSignTask() {

        addSubscription(retrofitHelper.signTask()
                .compose(RxTransformers.<CommonHttpRsp<SignTask>>ioToMain())
                .compose(RxTransformers.<SignTask>extractData())
                .subscribe(new BaseHttpSubscriber<SignTask>(view) {
                    @Override
                    protected void onData(SignTask  signTask) {
                        ((BianPeopleView)view).onSuccess(signTask);
                        view.cancelLoading();
                    }

                }));
    }

    /**
     * Asks for the task list and sends num only when MiscUtil.isEmpty2 does not treat it as empty,
     * so an empty num produces a request with no parameters. flatMapJust keeps the whole
     * CommonHttpRsp, which lets onData read the code.
     */
    public void loadTaskList(String num) {
        Map<String, String> params = new HashMap<>();
        if (!MiscUtil.isEmpty2(num)) {
            params.put("num", num);
        }
        addSubscription(retrofitHelper.taskList(params)
                .compose(RxTransformers.<CommonHttpRsp<List<Task>>>ioToMain())
                .compose(RxTransformers.<CommonHttpRsp<List<Task>>>flatMapJust())
                .subscribe(new BaseHttpSubscriber<CommonHttpRsp<List<Task>>>(view) {
                    @Override
                    protected void onData(CommonHttpRsp<List<Task>> tasks) {
                        // Code 0 passes the task list to the view, and any other code shows the
                        // server's code and message; both branches clear loading.
                        if(tasks.getCode() != 0){
                            view.showCode(tasks.getCode(), tasks.getMsg());
                            view.cancelLoading();
                        }else {
                            view.onSuccess(tasks.getData());
                            view.cancelLoading();
                        }

                    }

                }));
    }

    /**
     * Fetches the user's sign record and forwards the unwrapped Signed to onSuccess; this path
     * does not call cancelLoading.
     */
    public void loadUserSign() {
        addSubscription(retrofitHelper.userSign()
                .compose(RxTransformers.<CommonHttpRsp<Signed>>ioToMain())
                .compose(RxTransformers.<Signed>extractData())
                .subscribe(new BaseHttpSubscriber<Signed>(view) {
                    @Override
                    protected void onData(Signed orderInfo) {
                        view.onSuccess(orderInfo);
                    }

                }));
    }

    /**
     * Requests pay parameters through wxBuyCard for the given cardId and hands the unwrapped
     * WxPayBean to showWxPayBean before clearing loading.
     */
    public void buyCardWithWx(String cardId) {
        Map<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        addSubscription(retrofitHelper.wxBuyCard(params)
                .compose(RxTransformers.<CommonHttpRsp<WxPayBean>>ioToMain())
                .compose(RxTransformers.<WxPayBean>extractData())
                .subscribe(new BaseHttpSubscriber<WxPayBean>(view) {
                    @Override
                    protected void onData(WxPayBean wxPayBean) {
                        ((BianPeopleView) view).showWxPayBean(wxPayBean);
                        view.cancelLoading();
                    }
                }))
        ;

    }

    /**
     * Same flow as buyCardWithWx but through wxPay, with num fixed at "1" and the given imei as
     * the parameters.
     */
    public void payWithWx(String imei) {
        Map<String, String> params = new HashMap<>();
        params.put("num", "1");
        params.put("imei", imei);
        addSubscription(retrofitHelper.wxPay(params)
                .compose(RxTransformers.<CommonHttpRsp<WxPayBean>>ioToMain())
                .compose(RxTransformers.<WxPayBean>extractData())
                .subscribe(new BaseHttpSubscriber<WxPayBean>(view) {
                    @Override
                    protected void onData(WxPayBean wxPayBean) {
                        ((BianPeopleView) view).showWxPayBean(wxPayBean);
                        view.cancelLoading();
                    }
                }))
        ;

    }

    /**
     * Loads a people list and picks the view callback from the area value in params. params is
     * read again inside onData, so any change to the map before the response arrives changes which
     * callback runs.
     */
    public void loadBianPeople(Map<String,Object> params) {
        addSubscription(retrofitHelper.bianPep(params)
                .compose(RxTransformers.<CommonHttpRsp<List<BianPeopleBean>>>ioToMain())
                .compose(RxTransformers.<CommonHttpRsp<List<BianPeopleBean>>>flatMapJust())
                .subscribe(new BaseHttpSubscriber<CommonHttpRsp<List<BianPeopleBean>>>(view) {
                    @Override
                    protected void onData(CommonHttpRsp<List<BianPeopleBean>> pr) {
                        // A nonzero code shows the code and message, clears loading and returns
                        // before any list callback runs.
                        if(pr.getCode() != 0){
                            view.showCode(pr.getCode(), pr.getMsg());
                            view.cancelLoading();
                            return;
                        }
                        List<BianPeopleBean> bianPeopleBeen = pr.getData();
                        // Concatenating with an empty string turns any value into text. Integer 1
                        // or "1" becomes "1" and shows the list, and 4 becomes "4" and goes to
                        // showPeopleAdded. A missing key becomes "null", which like every other
                        // value falls through to showPeopleRemoved.
                        String area = ""+params.get("area");
                        if(area.equals("1")){
                            view.showBianPeopleList(bianPeopleBeen);
                        }else if(area.equals("4")){
                            view.showPeopleAdded(bianPeopleBeen);
                        }else{
                            view.showPeopleRemoved(bianPeopleBeen);
                        }

                        view.cancelLoading();
                    }

                }));
    }

    /**
     * Checks the imei and forwards the whole CommonResponse to onSuccess whatever its code; the
     * completion and error overrides only defer to BaseHttpSubscriber.
     */
    public void checkDevice(String imei) {
        Map<String, String> params = new HashMap<>();
        params.put("imei", imei);
        addSubscription(retrofitHelper.checkDevice(params)
                .compose(RxTransformers.<CommonResponse>ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse checkDevice) {
                        view.onSuccess(checkDevice);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }))
        ;
    }

    public void checkQbagStatus(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addSubscription(retrofitHelper.checkQbagStatus(params)
                .compose(RxTransformers.<CommonHttpRsp<QBagStatus>>ioToMain())
                .compose(RxTransformers.<CommonHttpRsp<QBagStatus>>flatMapJust())
                .subscribe(new BaseHttpSubscriber<CommonHttpRsp<QBagStatus>>(view) {
                    @Override
                    protected void onData(CommonHttpRsp<QBagStatus> status) {
                        // Code 666 is accepted alongside 0, and both pass the status data to
                        // onSuccess; every other code shows the code and message. Loading is
                        // cleared in either case.
                        if(status.getCode()!=0&&status.getCode()!=666){
                            view.showCode(status.getCode(), status.getMsg());
                        }else{
                            view.onSuccess(status.getData());
                        }
                        view.cancelLoading();
                    }

                }));
    }

    /**
     * Fetches the ChooseWayBean through chosseWay, shows it with showChooseWayBean, then clears
     * loading.
     */
    public void loadChooseWay() {
        addSubscription(retrofitHelper.chosseWay()
                .compose(RxTransformers.<CommonHttpRsp<ChooseWayBean>>ioToMain())
                .compose(RxTransformers.<ChooseWayBean>extractData())
                .subscribe(new BaseHttpSubscriber<ChooseWayBean>(view) {
                    @Override
                    protected void onData(ChooseWayBean chooseWayBeen) {
                        view.showChooseWayBean(chooseWayBeen);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Reports taskId as completed. HttpRspSubscriber splits the raw response into onSuccess and
     * onFail, and success is reported with the fixed string complete_task_success, which is how
     * the view tells this result apart.
     */
    public void completeTask(String  taskId){
        Map<String,String> params = new HashMap<>();
        params.put("taskId", taskId);
        addSubscription(retrofitHelper.completeTask(params)
                .compose(RxTransformers.<CommonHttpRsp>ioToMain())
                .subscribe(new HttpRspSubscriber(view) {
                    @Override
                    protected void onSuccess(String s) {
                        view.cancelLoading();
                        view.onSuccess("complete_task_success");
                    }
                    @Override
                    protected void onFail(int code, String msg) {
                        view.showMsg(msg);
                        view.cancelLoading();
                    }
                }));

    }

    /**
     * Exchanges a coupon for the imei. Code 0 passes the Integer data as text, so a null payload
     * reaches onSuccess as "null". Other codes go to showBindResult with the data as text, or an
     * empty string when it is null. Neither branch clears loading.
     */
    public void exchangeCoupon(String  imei){
        Map<String,String> params = new HashMap<>();
        params.put("imei", imei);
        addSubscription(retrofitHelper.exchange(params)
                .compose(RxTransformers.<CommonHttpRsp<Integer>>ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonHttpRsp<Integer>>(view) {
                    @Override
                    protected void onData(CommonHttpRsp<Integer> rsp) {
                        if(rsp.getCode()==0){
                            view.onSuccess(rsp.getData()+"");
                        }else{
                            if(rsp.getData()!=null ){
                                view.showBindResult(rsp.getCode(), rsp.getMsg(),rsp.getData().toString());
                            } else{
                                view.showBindResult(rsp.getCode(), rsp.getMsg(),"");
                            }
                        }
                    }

                }));

    }

    /**
     * Same handling as exchangeCoupon but with a String payload from exchangeCard; for example,
     * code 0 with null data still calls onSuccess with "null".
     */
    public void exchangeCard(String  imei){
        Map<String,String> params = new HashMap<>();
        params.put("imei", imei);
        addSubscription(retrofitHelper.exchangeCard(params)
                .compose(RxTransformers.<CommonHttpRsp<String>>ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonHttpRsp<String>>(view) {
                    @Override
                    protected void onData(CommonHttpRsp<String> tasks) {
                        if(tasks.getCode()==0){
                            view.onSuccess(tasks.getData()+"");
                        }else{
                            if(tasks.getData()!=null ){
                                view.showBindResult(tasks.getCode(), tasks.getMsg(),tasks.getData().toString());
                            } else{
                                view.showBindResult(tasks.getCode(), tasks.getMsg(),"");
                            }
                        }
                    }

                }));

    }

    public void loadExchangeList(Pager pager){
        // Raw Map holding the pager's size and current as strings, so size 10 and current 2 are
        // sent as "10" and "2".
        Map params = new HashMap<>();
        params.put("size", pager.getSize()+"");
        params.put("current", pager.getCurrent()+"");
        addSubscription(retrofitHelper.exchangeList(params)
                .compose(RxTransformers.<CommonHttpRsp<ExchangeList>>ioToMain())
                .compose(RxTransformers.<ExchangeList>extractData())
                .subscribe(new BaseHttpSubscriber<ExchangeList>(view) {
                    @Override
                    protected void onData(ExchangeList list) {
                        view.onSuccess(list);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Requests taskId through getTask and, unlike the other methods, opens the loading state
     * itself before the request. Success is reported as get_task_success, and failure shows the
     * message.
     */
    public void loadTask(String taskId){
        view.showLoading("");
        Map<String,String> params = new HashMap<>();
        params.put("taskId", taskId);
        addSubscription(retrofitHelper.getTask(params)
                .compose(RxTransformers.<CommonHttpRsp>ioToMain())
                .subscribe(new HttpRspSubscriber(view) {
                    @Override
                    protected void onSuccess(String s) {
                        view.cancelLoading();
                        view.onSuccess("get_task_success");
                    }

                    @Override
                    protected void onFail(int code, String msg) {
                        view.showMsg(msg);
                        view.cancelLoading();
                    }
                }));

    }

    /**
     * Requests a temporary task of the given type. Code 0 reports get_tem_task_success, and any
     * other code shows the server message through showError.
     */
    public void loadTempTask(String  type){
        Map<String,String> params = new HashMap<>();
        params.put("type", type);
        addSubscription(retrofitHelper.getTempTask(params)
                .compose(RxTransformers.<CommonResponse>ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse rsp) {
                        if(rsp.getCode()==0){
                            view.onSuccess("get_tem_task_success");
                        }else {
                            view.showError(rsp.getMsg());
                        }
                        view.cancelLoading();
                    }
                    // Loading is also cleared on error after the base handling, so a failed
                    // request does not leave it open.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.cancelLoading();
                    }
                }));

    }

    /**
     * Fetches the honor wall, forwards the unwrapped HonorWall and clears loading.
     */
    public void loadHonorWall(){

        addSubscription(retrofitHelper.honorWall()
                .compose(RxTransformers.<CommonHttpRsp<HonorWall>>ioToMain())
                .compose(RxTransformers.<HonorWall>extractData())
                .subscribe(new BaseHttpSubscriber<HonorWall>(view) {
                    @Override
                    protected void onData(HonorWall honorWall) {
                        view.onSuccess(honorWall);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * params goes to hotShop unchanged, and the unwrapped ShopBean goes to onSuccess.
     */
    public void loadHotShop(Map<String,Object> params){

        addSubscription(retrofitHelper.hotShop(params)
                .compose(RxTransformers.<CommonHttpRsp<ShopBean>>ioToMain())
                .compose(RxTransformers.<ShopBean>extractData())
                .subscribe(new BaseHttpSubscriber<ShopBean>(view) {
                    @Override
                    protected void onData(ShopBean shopBean) {
                        view.onSuccess(shopBean);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Fetches the index data and forwards the unwrapped IndexBean before clearing loading.
     */
    public void loadIndex(){

        addSubscription(retrofitHelper.index()
                .compose(RxTransformers.<CommonHttpRsp<IndexBean>>ioToMain())
                .compose(RxTransformers.<IndexBean>extractData())
                .subscribe(new BaseHttpSubscriber<IndexBean>(view) {
                    @Override
                    protected void onData(IndexBean indexBean) {
                        view.onSuccess(indexBean);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Passes the Pager object itself to myOrder, whereas loadExchangeList and loadQbagList flatten
     * it into a string map.
     */
    public void loadMyOrder(Pager  pager){

        addSubscription(retrofitHelper.myOrder(pager)
                .compose(RxTransformers.<CommonHttpRsp<OrderListBean>>ioToMain())
                .compose(RxTransformers.<OrderListBean>extractData())
                .subscribe(new BaseHttpSubscriber<OrderListBean>(view) {
                    @Override
                    protected void onData(OrderListBean shopListBean) {
                        view.onSuccess(shopListBean);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Fetches the pre-exchange data and forwards the unwrapped PreExChange before clearing
     * loading.
     */
    public void loadPreExchange(){

        addSubscription(retrofitHelper.preExchange()
                .compose(RxTransformers.<CommonHttpRsp<PreExChange>>ioToMain())
                .compose(RxTransformers.<PreExChange>extractData())
                .subscribe(new BaseHttpSubscriber<PreExChange>(view) {
                    @Override
                    protected void onData(PreExChange preExChange) {
                        view.onSuccess(preExChange);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Fetches a push advertisement. Only code 0 produces a view callback, and other codes just
     * clear loading.
     */
    public void loadPushAdv(Map<String,Object> params){

        addSubscription(retrofitHelper.pushGetdv(params)
                .compose(RxTransformers.<CommonResponse>ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse rsp) {
                        if(rsp.getCode()==0){
                            PushAdvBean advBean = new PushAdvBean();
                            // The payload may arrive as null or as the text null, and in both
                            // cases an empty PushAdvBean is delivered.
                            if(rsp.getData()!=null && !rsp.getData().equals("null")){
                                try {
                                    JSONObject jsonObject = null;
                                    // Gson writes the loosely typed data back to JSON so that
                                    // org.json can read named fields. getString and getInt throw
                                    // JSONException for a missing key. Because the setters run
                                    // only after every read succeeds, one missing field leaves the
                                    // whole bean empty.
                                    String jString = new Gson().toJson(rsp.getData());
                                    jsonObject = new JSONObject(jString);
                                    String adress = jsonObject.getString("adress");
                                    String appid = jsonObject.getString("appid");
                                    int type = jsonObject.getInt("type");
                                    String name = jsonObject.getString("name");
                                    String imgUrl = jsonObject.getString("imgUrl");
                                    String dsshType = jsonObject.getString("dsshType");
                                    String desc = jsonObject.getString("desc");
                                    String originalId = jsonObject.getString("originalId");
                                    String path = jsonObject.getString("path");
                                    String url = jsonObject.getString("url");
                                    advBean.setType(type);
                                    advBean.setAdress(adress);
                                    advBean.setAppid(appid);
                                    advBean.setName(name);
                                    advBean.setImgUrl(imgUrl);
                                    advBean.setDesc(desc);
                                    advBean.setDsshType(dsshType);
                                    advBean.setOriginalId(originalId);
                                    advBean.setPath(path);
                                    advBean.setUrl(url);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // advBean is always a new object, so on code 0 the view never receives
                            // null from this path.
                            view.onSuccess(advBean);
                        }

                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Pages the bag list with size and current sent as strings, the same shape that
     * loadExchangeList uses.
     */
    public void loadQbagList(Pager  pager){
        Map params = new HashMap<>();
        params.put("size", pager.getSize()+"");
        params.put("current", pager.getCurrent()+"");
        addSubscription(retrofitHelper.qBagList(params)
                .compose(RxTransformers.<CommonHttpRsp<QbagList>>ioToMain())
                .compose(RxTransformers.<QbagList>extractData())
                .subscribe(new BaseHttpSubscriber<QbagList>(view) {
                    @Override
                    protected void onData(QbagList pr) {
                        view.onSuccess(pr);
                        view.cancelLoading();
                    }

                }));

    }

    /**
     * Fetches the sign list, forwards the unwrapped Sign and then clears loading.
     */
    public void loadSignList(){

        addSubscription(retrofitHelper.signList()
                .compose(RxTransformers.<CommonHttpRsp<Sign>>ioToMain())
                .compose(RxTransformers.<Sign>extractData())
                .subscribe(new BaseHttpSubscriber<Sign>(view) {
                    @Override
                    protected void onData(Sign pr) {
                        view.onSuccess(pr);
                        view.cancelLoading();
                    }

                }));

    }


}
