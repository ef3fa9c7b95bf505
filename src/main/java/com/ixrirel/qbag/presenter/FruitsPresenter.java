/*
 * Presenter for the fruit-tree screens. Each public method sends one request through
 * RetrofitHelper and reports the outcome to the LoginView. Data loads run the response through
 * extractData and hand the typed bean to onSuccess. Action requests keep the raw CommonResponse
 * and branch on its code; all of them except loadTaskAndRefresh send the server message to
 * showError for codes they do not handle. A successful chooseFruit starts loadTaskAndRefresh,
 * which on code 0 starts loadTask. Every onData ends with cancelLoading, and every subscription
 * goes to addSubscription.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.FruilsMessageBean;
import com.ixrirel.qbag.model.bean.JiaoTaskBean;
import com.ixrirel.qbag.model.bean.MyFruilsSelect;
import com.ixrirel.qbag.model.bean.MyFruits;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FruitsPresenter extends RxPresenter<LoginView> implements MvpPresenter {

    /**
     * Set once by the constructor and used by every request method below.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    public FruitsPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * 获取果林首页任务
     */
    public void loadTask() {
        // extractData unwraps the jiaoTask response into a JiaoTaskBean before onData sees it.
        // loadTaskAndRefresh also calls this method after its own request returns code 0.
        addSubscription(retrofitHelper.jiaoTask()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.<JiaoTaskBean>extractData())
                .subscribe(new BaseHttpSubscriber<JiaoTaskBean>(view) {
                    @Override
                    protected void onData(JiaoTaskBean data) {
                        view.onSuccess(data);
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 获取果林首页任务
     */
    public void loadTaskAndRefresh() {
        // No extractData here, so onData gets the whole CommonResponse and can read its code. Code
        // 0 triggers loadTask, a second request whose JiaoTaskBean reaches onSuccess later. Any
        // other code passes the CommonResponse itself to onSuccess, so the view can receive either
        // type through this path.
        addSubscription(retrofitHelper.jiaoTask2()
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        if (data.getCode() == 0) {
                            loadTask();
                        } else {
                            view.onSuccess(data);
                        }
                        // This runs right after the branch in both cases. With code 0,
                        // cancelLoading is called here and again when loadTask's own onData runs.
                        view.cancelLoading();
                    }
                }));
    }


    /**
     * 获取我的果实 果树信息
     */
    public void loadFruitMessage(String userFruitId) {
        // The request carries only userFruitId. A null id is stored as a null map value, because
        // HashMap permits that.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userFruitId", userFruitId);
        addSubscription(retrofitHelper.fruilMessage(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.<FruilsMessageBean>extractData())
                .subscribe(new BaseHttpSubscriber<FruilsMessageBean>(view) {
                    @Override
                    protected void onData(FruilsMessageBean data) {
                        view.onSuccess(data);
                        view.cancelLoading();
                    }
                }));
    }


    /**
     * 获取我的菜园
     */
    public void loadMyFruitsSelect() {
        // The unwrapped result is a list of MyFruilsSelect, and onSuccess receives the List
        // itself, whether it is empty or not.
        addSubscription(retrofitHelper.myFruitsSelect()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.<List<MyFruilsSelect>>extractData())
                .subscribe(new BaseHttpSubscriber<List<MyFruilsSelect>>(view) {
                    @Override
                    protected void onData(List<MyFruilsSelect> data) {
                        view.onSuccess(data);
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 获取我的菜园
     */
    public void loadMyFruits(Pager pager, String status) {
        // Paging values are sent as strings, because "" + value gives their text form. If
        // getSize() returns 10 and getCurrent() returns 1, the map holds "10" and "1". pager must
        // be non-null, since both getters are called on it. status is put in unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("size", "" + pager.getSize());
        hashMap.put("current", "" + pager.getCurrent());
        hashMap.put("status", status);
        addSubscription(retrofitHelper.myFruits(hashMap)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.<MyFruits>extractData())
                .subscribe(new BaseHttpSubscriber<MyFruits>(view) {
                    @Override
                    protected void onData(MyFruits data) {
                        view.onSuccess(data);
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 选择果树
     */
    public void chooseFruit(String fruitId) {
        // A code 0 reply starts loadTaskAndRefresh. That sends jiaoTask2 and, on its own code 0,
        // calls loadTask. So one successful choice leads to three requests in sequence, each sent
        // only after the previous one succeeds.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fruitId", fruitId);
        addSubscription(retrofitHelper.chooseFruit(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        if (data.getCode() == 0) {
                            loadTaskAndRefresh();
                        } else {
                            view.showError(data.getMsg());
                        }
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 领取水滴
     */
    public void receiveRewardTask(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Only code 0 counts as success. It reaches onSuccess with a fixed message string rather
        // than the response, so the response data is not passed to the view.
        addSubscription(retrofitHelper.rewardTypeTask(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        if (data.getCode() == 0) {
                            view.onSuccess("领取水滴成功");
                        } else {
                            view.showError(data.getMsg());
                        }
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 领取任务
     */
    public void receiveTypeTask(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addSubscription(retrofitHelper.receiveTypeTask(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        // Codes 0 and 1 both reach onSuccess, with different messages. Any other
                        // code shows the server message.
                        if (data.getCode() == 0) {
                            view.onSuccess("任务领取成功");
                        } else if (data.getCode() == 1) {
                            view.onSuccess("次数用完");
                        } else {
                            view.showError(data.getMsg());
                        }
                        view.cancelLoading();
                    }
                }));
    }


    /**
     * 领取林
     */
    public void takeLinTask(Map<String, Object> map) {
        // The caller's map is sent as given, with no keys added here. Success is code 0 only.
        addSubscription(retrofitHelper.takeLin(map)
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        if (data.getCode() == 0) {
                            view.onSuccess("领取成功");
                        } else {
                            view.showError(data.getMsg());
                        }
                        view.cancelLoading();
                    }
                }));
    }

    /**
     * 任务领取水滴
     */
    public void loadTaskWater() {
        addSubscription(retrofitHelper.taskWater()
                .compose(RxTransformers.ioToMain())
                .subscribe(new BaseHttpSubscriber<CommonResponse>(view) {
                    @Override
                    protected void onData(CommonResponse data) {
                        // Codes 0, 503, 505 and 506 all go to onCodeResult with the code and the
                        // response data, which leaves the view to tell them apart. For example, a
                        // 505 reply calls onCodeResult(505, data.getData()). Any other code,
                        // including other 5xx values, shows the server message instead.
                        if (data.getCode() == 0) {
                            view.onCodeResult(data.getCode(), data.getData());
                        } else if (data.getCode() == 503) {
                            view.onCodeResult(data.getCode(), data.getData());
                        } else if (data.getCode() == 505) {
                            view.onCodeResult(data.getCode(), data.getData());
                        } else if (data.getCode() == 506) {
                            view.onCodeResult(data.getCode(), data.getData());
                        } else {
                            view.showError(data.getMsg());
                        }
                        view.cancelLoading();
                    }
                }));
    }
}
