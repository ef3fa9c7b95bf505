/*
 * Handles getting an eco bag from a device by QR code, in one of several pay modes: free for
 * beans, with a held card, or paid through WeChat Pay. The chosen mode lives in the static
 * payType, which the option rows built in bindChooseWay set and which is saved to preferences so
 * the scan callback can restore it. A code goes through exchangeByCode to checkDevice; when a
 * CommonResponse reaches onSuccess, the exchange call for the current mode starts. A PollTimer
 * then keeps querying the bag status until a QBagStatus of 2, 3 or 4 arrives or its 30 seconds run
 * out. showStatus alone maps a status number to the visible views, and its success and failure
 * branches also stop the timer.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.PreExChange;
import com.ixrirel.qbag.model.bean.PushAdvBean;
import com.ixrirel.qbag.model.bean.QBagStatus;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.PreferenceHelper;
import com.ixrirel.qbag.util.ScanPermissionHelper;
import com.ixrirel.qbag.util.SettingStore;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter results arrive through onSuccess and the BianPeopleView callbacks; four of those
 * callbacks have empty bodies here.
 */
public class ActExChangeBag extends BaseActivity<QbagPresenter> implements BianPeopleView {

    @BindView(R.id.btn_scan)
    TextView mBtnScan;

    @BindView(R.id.tv_gold_num)
    TextView mTvGoldNum;
    @BindView(R.id.iv_huan)
    ImageView ivHuan;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.tv_card_yu)
    TextView tvCardYu;
    @BindView(R.id.ll_huan_card)
    LinearLayout llHuanCard;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.rl_huan)
    RelativeLayout rlHuan;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rl_fu)
    RelativeLayout rlFu;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_type_radio)
    TextView tvTypeRadio;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_ratio)
    TextView mTvRatio;
    @BindView(R.id.tv_status_tip)
    TextView mTvStatusTip;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    /**
     * startStatusAnimation uses this without a null check, so it must be loaded before any
     * showStatus(-1) call; initEventAndData loads it before getBundle runs.
     */
    private Animation loadingAnimation;
    /**
     * Value of the "open_scan" extra, or null when it is absent; it serves as the code for the
     * rlPay actions, the gold-lack dialog and the paid path in onResume.
     */
    private String openScan;
    /**
     * Code last passed to exchangeByCode; the CommonResponse branch of onSuccess reads it for the
     * free and card exchanges, and requestScanPermission blanks it before each new scan.
     */
    private String currentCode;
    private int preferId;

    /**
     * 30000 ms of total time with 1500 ms ticks gives about 20 status queries per PollTimer run.
     */
    private int totalTime = 30 * 1000;   //轮询总时长
    private int tickInterval = 1500;  //轮询时间间隔

    /**
     * Together with canFinish this gates PollTimer.onFinish, which shows the failure state only
     * when both are false.
     */
    private boolean exchangeSuccess = false;
    PollTimer countDownTimer;
    /**
     * Only a status-2 result without level info sets this to true; a later PushAdvBean with no
     * name closes the screen only if it is already true by then.
     */
    private boolean canFinish = false;
    /**
     * Static, so it outlives the activity; getBundle and every bindChooseWay call reset it to
     * "免费". The branches in this class compare it by equals against "免费", "付费", "环保卡" and "优惠".
     */
    public static String payType = "免费";
    /**
     * Set in showWxPayBean; the paid branch of onSuccess polls with it. It stays 0 if no pay bean
     * has arrived in this process.
     */
    public static int bagId ;
    /**
     * Requested as one batch before the scanner opens; a denial shows a dialog instead of
     * scanning.
     */
    public static String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected int getLayout() {
        return R.layout.act_ex_change_bag;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    /**
     * Dispatches on the runtime type of the result. A String starts polling, a CommonResponse
     * starts the exchange for the mode, a QBagStatus handles end states, and a PushAdvBean shows
     * an ad or schedules a close. Results of any other type fall through with no effect.
     */
    @Override
    public void onSuccess(Object data) {
        if (data instanceof PreExChange) {
            PreExChange preExChangeBean = (PreExChange) data;
        } else if (data instanceof String) {
            String code = data.toString();
            // An empty code returns early and leaves any running timer untouched.
            if (MiscUtil.isEmpty2(code)) {
                return;
            }

            // The old timer is cancelled before it is replaced, so two timers never query in
            // parallel.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", code);
            // The ad request is keyed by the same code that is about to be polled.
            mPresenter.loadPushAdv(hashMap);

            countDownTimer = new PollTimer(totalTime, tickInterval, code);
            countDownTimer.start();
        } else if (data instanceof CommonResponse) {
            // Status -1 keeps the spinner running and shows the server message as the tip. When
            // the mode is "优惠" or anything else unmatched, nothing further starts here.
            showStatus(-1, ((CommonResponse) data).getMsg());
            if(payType.equals("免费")) {
                startFreeExchange(currentCode);
            }else if(payType.equals("环保卡")){
                startCardExchange(currentCode);

            }else if(payType.equals("付费")){
                // Paid mode polls with bagId from showWxPayBean instead of currentCode. The
                // cancelled timer is simply replaced.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new PollTimer(totalTime, tickInterval, bagId+"");
                countDownTimer.start();

            }
        } else if (data instanceof QBagStatus) {
            QBagStatus qBagStatus = (QBagStatus) data;
            if (qBagStatus != null) {
                // Status 2 means a finished round, 3 a dispensing failure and 4 a timeout; any
                // other value leaves the timer polling.
                int status = qBagStatus.getBagRecord().getStatus();
                MiscUtil.getQueryParam(currentCode, "device");

                //一轮结束
                if (status == 2) {
                    exchangeSuccess = true;

                    final IndexBean.CurLevel curLevel = qBagStatus.getCurLevel();
                    final IndexBean.CurLevel nextLevel = qBagStatus.getNextLevel();

                    //有等级信息时弹出等级弹窗
                    if (curLevel == null || nextLevel == null) {
                        canFinish = true;
                    } else {
                        // HTML text for the dialog. With a next level whose qty is 3, it reads
                        // "再领取3个环保袋…" with the count in green.
                        String msg = "再领取<font color='#00B460'>" + nextLevel.getQty() + "个</font>环保袋，您就成为" + nextLevel.getName() + "啦～";
                        // Clicking the dialog finishes the activity, so on this path it is the
                        // dialog, not canFinish, that closes the screen.
                        Dialog dialog = AndroidUtil.showBannerDialog(mContext, curLevel.getName(), msg, curLevel.getImg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        dialog.show();
                    }

                    // showStatus(0) also cancels the timer and reloads the choose-way data.
                    showStatus(0, "取袋成功！");
                } else if (status == 3 || status == 4) {
                    // Both flags are cleared, then showStatus(1) takes the default branch, which
                    // sets exchangeSuccess to true and cancels the timer.
                    exchangeSuccess = false;
                    canFinish = false;

                    String errMsg;
                    if (status == 3) {
                        errMsg = "出袋失败!";
                    } else {
                        errMsg = "超时!";
                    }
                    showStatus(1, errMsg);
                }
            }
        } else if (data instanceof PushAdvBean) {
            final PushAdvBean adv = (PushAdvBean) data;
            // A non-null name decides between the ad dialog and the delayed-close path.
            if (adv.getName() != null) {

                final Dialog pushAdvDialog = AndroidUtil.showPushAdvDialog(mContext, adv, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 1 launches a WeChat mini program, 2 opens a URL and 3 opens an
                        // in-app page chosen by dsshType; other types do nothing on click.
                        int type1 = adv.getType();

                        switch (type1) {
                            case 1: {
                                //小程序
                                WxMiniProgramHelper.getInstance(mContext).launchMiniProgram(adv.getAppid(), adv.getOriginalId(), adv.getPath());
                                break;
                            }

                            case 2: {
                                AndroidUtil.openUrl(mContext, adv.getUrl());
                                break;
                            }

                            case 3: {
                                int tempType = Integer.valueOf(adv.getDsshType());
                                // dsshType 1 or 2 opens ActPub with the type as a string extra, 3
                                // opens ActHuanCard and 5 opens ActMain with the stored mobile.
                                // Each of these finishes this screen; other values do nothing.
                                switch (tempType) {
                                    case 1:
                                    case 2: {
                                        Intent intent = new Intent(mContext, ActPub.class);
                                        intent.putExtra("type", "" + adv.getDsshType());
                                        startActivity(intent);
                                        finish();
                                        break;
                                    }

                                    case 3: {
                                        Intent intent = new Intent(mContext, ActHuanCard.class);
                                        startActivity(intent);
                                        finish();
                                        break;
                                    }

                                    case 5: {
                                        Intent intent = new Intent(mContext, com.ActMain.class);
                                        intent.putExtra("phone", new SettingStore(mContext).getMobile());
                                        startActivity(intent);
                                        finish();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                });
                pushAdvDialog.show();
                pushAdvDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            } else {
                // Nothing is scheduled if this response arrives before the success status has set
                // canFinish. The 3-second delay keeps the success state on screen before RESULT_OK
                // closes it.
                if (canFinish) {
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 3 * 1000);
                }
            }
        }
    }

    /**
     * currentCode must be set before checkDevice, because the CommonResponse branch of onSuccess
     * reads it to start the exchange.
     */
    private void exchangeByCode(String code) {
        showStatus(-1, getString(R.string.exchange_ing));
        currentCode = code;
        mPresenter.checkDevice(code);
    }

    private void clearStatusAnimation() {
        mIvStatus.clearAnimation();
    }

    private void startFreeExchange(String code) {
        showStatus(-1, getResources().getString(R.string.exchange_ing));
        mPresenter.exchangeCoupon(code);
    }
    private void startCardExchange(String code) {
        showStatus(-1, getResources().getString(R.string.exchange_ing));
        mPresenter.exchangeCard(code);
    }

    private void queryBagStatus(String code) {
        showStatus(-1, getResources().getString(R.string.exchange_ing));
        mPresenter.checkQbagStatus(code);
    }

    /**
     * showLoading runs only when asked; showStatus(0) passes false, so a success refresh runs
     * silently.
     */
    private void refreshData(boolean showLoading) {
        if (showLoading) showLoading();
        mPresenter.loadPreExchange();
        mPresenter.loadChooseWay();

    }

    private void requestScanPermission() {
        // Blanked so that a stale code is not reused if the new scan never completes.
        currentCode = "";

        AndPermission.with(mContext).permission(permissions).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ScanPermissionHelper scanPermissionHelper = new ScanPermissionHelper(mContext);
                // 301 is the request code passed to the scanner, along with the title shown on the
                // scan screen.
                scanPermissionHelper.startScan(mContext, 301, "扫码出袋");
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ScanPermissionHelper.showPermissionDialog(mContext, "请打开相机、存储、定位权限");
            }
        }).start();
    }

    /**
     * 状态有 -3:不显示 -2：等待抓取 -1：取袋中 0:取袋成功 其他:取袋失败
     */
    private void showStatus(int status, String msg) {

        // This switch only decides the ratio line, and the -3 case of the next switch hides it
        // again. showStatus(-3, null) sets it VISIBLE here and GONE below, so the ratio shows only
        // for -2.
        switch (status){
            case -3:
            case -2:
                mTvRatio.setVisibility(View.VISIBLE);
                break;
            default:
                mTvRatio.setVisibility(View.GONE);
                break;
        }
        switch (status) {
            case -3:
                mTvStatusTip.setVisibility(View.INVISIBLE);
                mTvStatus.setVisibility(View.INVISIBLE);
                mIvStatus.setVisibility(View.INVISIBLE);
                mBtnScan.setVisibility(View.GONE);
                mTvRatio.setVisibility(View.GONE);

                // This text is set while the button is hidden; -2 and the failure branch set
                // qb_get_your_bag before showing it.
                mBtnScan.setText(getString(R.string.i_know));
                break;
            // -2 is the waiting state: no status views, and the scan button is shown for a new
            // attempt.
            case -2:
                clearStatusAnimation();
                mTvStatusTip.setVisibility(View.INVISIBLE);
                mTvStatus.setVisibility(View.INVISIBLE);
                mIvStatus.setVisibility(View.INVISIBLE);
                mBtnScan.setVisibility(View.VISIBLE);

                mBtnScan.setText(getResources().getString(R.string.qb_get_your_bag));
                break;
            // -1 shows the spinner and hides the scan button, so no new scan can start while an
            // exchange is in progress.
            case -1:
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(getResources().getString(R.string.qb_ing));

                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ing, null));

                mTvStatusTip.setVisibility(View.VISIBLE);
                mTvStatusTip.setText(msg);
                mBtnScan.setVisibility(View.INVISIBLE);

                startStatusAnimation();
                break;

            // Cancelling and nulling the timer stops further onTick queries and keeps onFinish
            // from running. refreshData(false) then reloads the balances shown in the option rows.
            case 0:
                clearStatusAnimation();
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(getResources().getString(R.string.qb_status_success));

                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_success, null));

                mTvStatusTip.setVisibility(View.VISIBLE);
                mTvStatusTip.setText(getResources().getString(R.string.qb_get_bag_tip_success));
                mBtnScan.setVisibility(View.INVISIBLE);

                //关闭定时器
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                refreshData(false);
                break;
            // Covers every other status, including the 1 that callers use for failures. The msg
            // becomes the tip, the scan button returns for a retry, and exchangeSuccess is set to
            // true.
            default:
                clearStatusAnimation();
                exchangeSuccess = true;
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(getResources().getString(R.string.qb_status_failed));

                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_failed, null));

                mTvStatusTip.setVisibility(View.VISIBLE);
                mTvStatusTip.setText(msg);
                mBtnScan.setText(getResources().getString(R.string.qb_get_your_bag));
                mBtnScan.setVisibility(View.VISIBLE);

                //关闭定时器
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                break;

        }
    }

    private void startStatusAnimation() {
        // Linear interpolation keeps the rotate animation at constant speed; it is set again on
        // every start.
        loadingAnimation.setInterpolator(new LinearInterpolator());
        mIvStatus.startAnimation(loadingAnimation);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The root view may be absent in the base layout, so it gets a background only when
        // present.
        if (getRootView() != null) {
            getRootView().setBackgroundResource(R.drawable.shape_bg_with_radius);
        }
        setTitleText("兑换环保袋");
        setTitleRight("我的环保卡");
        showTitleBack();
        getToolBarRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ActMyHuanCard.class);
                intent.putExtra("type", "my");
                startActivity(intent);
            }
        });
        // Loaded before getBundle, which calls showStatus, and before any scan can reach
        // showStatus(-1).
        loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate);

        getBundle();

        ClickHelper.setOnDebouncedClick(mBtnScan, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                requestScanPermission();
            }
        });

        // The saved "type" preference overrides payType before exchangeByCode, so the mode chosen
        // at the rlPay tap drives the CommonResponse branch after the scan. An empty message does
        // nothing.
        setOnScanListener(new ActivityMessageHandler.TextCallback() {

            @Override
            public void onMessage(final String message) {
                if (!MiscUtil.isEmpty2(message)) {
                    if (!MiscUtil.isEmpty2(message)) {


                        if (new PreferenceHelper(mContext).getString2("type","type")!=null){

                             payType = new PreferenceHelper(mContext).getString2("type","type");

                        }
                        exchangeByCode(message);
                    } else {
                        showActDialog("不能识别的二维码");
                    }
                }
            }
        });

        // showChooseWayBean fills the option rows, bean count and ratio from this result.
        mPresenter.loadChooseWay();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that no status queries or UI updates fire after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // In card mode only the options are reloaded, and bindChooseWay then resets payType to
        // "免费". In any other mode the "buy" preference is checked.
        if(payType.equals("环保卡")){
            mPresenter.loadChooseWay();

        }else {

        if(new PreferenceHelper(mContext).getString2("buy","buy")!= null){
            // "付费购袋" restarts the exchange with openScan, and "优惠" reloads the options and data.
            // Any non-null value is then overwritten with "", so each value acts on one resume
            // only.
            if(new PreferenceHelper(mContext).getString2("buy","buy").equals("付费购袋")){

                exchangeByCode(openScan);
            }else if(new PreferenceHelper(mContext).getString2("buy","buy").equals("优惠")){
                mPresenter.loadChooseWay();
                refreshData(false);
            }
            new PreferenceHelper(mContext).putString("buy","buy","");
        }

        }

    }

    /**
     * 读取传入的扫码参数并重置显示状态
     */
    private void getBundle() {

        // Reads the scan code passed in, shows the hidden state and resets the static payType,
        // which may still hold a mode from an earlier instance.
        Intent intent = getIntent();
        if (intent != null) {
            openScan = intent.getStringExtra("open_scan");
        }

        showStatus(-3, null);
        payType = "免费";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Inner class, so it reads the activity's flags and calls showStatus directly. The code it
     * polls is fixed at construction.
     */
    public class PollTimer extends CountDownTimer {
        private String code;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PollTimer(long millisInFuture, long countDownInterval, String code) {
            super(millisInFuture, countDownInterval);
            this.code = code;
        }

        @Override
        public void onFinish() {
            // A timeout shows failure only when no end state has already set either flag.
            if (!exchangeSuccess && !canFinish) {
                showStatus(1, getResources().getString(R.string.qb_status_failed));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick queries the status again, and every answer comes back as a QBagStatus
            // through onSuccess.
            queryBagStatus(code);
        }
    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> list) {

    }

    @Override
    public void showBindResult(final int status, final String msg, final String tag) {
        // Runs after a 5-second delay. Status 402 switches to the waiting state and opens
        // ActGoldLackDialog for request code 2, with the message as the key, the tag, and openScan
        // as the value. Any other status goes straight to showStatus, for example 0 for success.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == 402) {
                    showStatus(-2, msg);

                    Intent intent = new Intent(mContext, ActGoldLackDialog.class);
                    CommonBean commonBean = new CommonBean();
                    commonBean.setKey(msg);
                    commonBean.setTag(tag);
                    commonBean.setValue(openScan);
                    intent.putExtra("data", commonBean);
                    startActivityForResult(intent, 2);
                } else {
                    showStatus(status, msg);
                }
            }
        }, 5 * 1000);
    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> list) {

    }

    @Override
    public void showCode(int status, String msg) {

    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

        // The API is registered before sendReq, as the WeChat SDK requires for a payment request.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID" ,false);
        api.registerApp("YOUR_WX_APP_ID");

        // Every PayReq field comes from the server's WxPayBean; the client computes none of them,
        // including the sign.
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();//  你的微信appid
        req.partnerId = wxPayBean.getPartnerid();           //  你的商户号
        req.prepayId = wxPayBean.getPrepayid();                //  拉取订单的预支付id

        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();                  //  拉取订单生成的时间戳
        req.packageValue = wxPayBean.getPackageValue();

        req.sign = wxPayBean.getSign();

        //跳转到支付界面
        new PreferenceHelper(mContext).putString("order", "order", wxPayBean.getOrderId());
        api.sendReq(req);

        // Kept so that the paid branch of onSuccess polls this bag once the device check succeeds.
        bagId = wxPayBean.getBagId();
    }


    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

        // Every card's select flag is cleared before binding, so no card starts out selected.
        List<ChooseWayBean.CardConfigss> cardConfigss = chooseWayBean.getCardConfigs();
        for(int i = 0;i<cardConfigss.size();i++){
            cardConfigss.get(i).setSelect(false);

        }

        ChooseWayBean.UseCard useCard =  chooseWayBean.getUseCard();
        if(useCard!=null){
            useCard.getStatus();
        }



        bindChooseWay(chooseWayBean);

        if(chooseWayBean!= null) {
            mTvGoldNum.setText("您当前拥有：" + chooseWayBean.getGoldCoin() + "环保豆");
            // The ratio text is what showStatus(-2) reveals; for a ratio of 10 it reads
            // "10环保豆=1个环保袋".
            mTvRatio.setText(chooseWayBean.getRatio()+"环保豆=1个环保袋");
        }

    }

    /**
     * Each call resets the rows to free mode and re-registers every click listener, so the
     * listeners read the latest bean's ratio and price.
     */
    public void bindChooseWay(final ChooseWayBean way) {

        //默认免费
        tvTypeName.setText("立即兑换");
        tvTypeRadio.setText("("+way.getRatio()+"环保豆/个)");
        ivMain.setVisibility(View.VISIBLE);
        rlMain.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_select));
        rlFu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
        rlHuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
        payType = "免费";
        ivMain.setVisibility(View.VISIBLE);
        ivFu.setVisibility(View.GONE);
        ivHuan.setVisibility(View.GONE);
        // The card row shows only when the bean has a usable card, with the remaining count in
        // tvCardYu.
        if (way.getUseCard() != null) {

            ChooseWayBean.UseCard useCard =  way.getUseCard();
            rlHuan.setVisibility(View.VISIBLE);
            tvCardYu.setText(way.getRemaNum()+"");
            String name = useCard.getCardId() + "";
            String Detail = useCard.getId() + "";
        } else {
            rlHuan.setVisibility(View.GONE);
        }

        //重置选中状态

        List<ChooseWayBean.CardConfigss> cardConfigs = way.getCardConfigs();
        for(int i = 0;i<cardConfigs.size();i++){

            cardConfigs.get(i).setSelect(false);
        }


        // An empty card list hides the entry and the list; a non-empty one leaves their visibility
        // as it was.
        if(way.getCardConfigs().size() == 0){
            llHuanCard.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and receives the real list through setCardConfigs
        // below.
        final AndroidUtil.CardAdapter adapter = new AndroidUtil.CardAdapter(mContext, new ArrayList<ChooseWayBean.CardConfigss>());
        recyclerView.setAdapter(adapter);
        //设置Item点击事件的监听器
        adapter.setOnItemClickListener(new AndroidUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position ,View view) {
                Intent intent = new Intent(mContext, ActHuanCard.class);
                startActivity(new Intent(mContext,ActHuanCard.class));
            }
        });

        //设置新的数据
        adapter.setCardConfigs(cardConfigs);

        ClickHelper.setOnDebouncedClick(llHuanCard, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, ActHuanCard.class);
                startActivity(new Intent(mContext,ActHuanCard.class));
            }
        });

        // Paid mode parses getBagPrice as an int and shows it through MiscUtil.formatPrice as the
        // per-bag price.
        ClickHelper.setOnDebouncedClick(rlFu, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                rlMain.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                rlFu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_select));
                rlHuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                ivMain.setVisibility(View.GONE);
                ivFu.setVisibility(View.VISIBLE);
                ivHuan.setVisibility(View.GONE);
                tvTypeName.setText("立即购买");
                payType = "付费";
                int bagPrice  = Integer.valueOf(way.getBagPrice());
                tvTypeRadio.setText("("+ MiscUtil.formatPrice(bagPrice) +"元/个)");

            }
        });
        // Card mode clears the rate text, since no beans or money are charged.
        ClickHelper.setOnDebouncedClick(rlHuan, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                rlMain.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                rlFu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                rlHuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_select));
                ivMain.setVisibility(View.GONE);
                ivFu.setVisibility(View.GONE);
                ivHuan.setVisibility(View.VISIBLE);
                tvTypeName.setText("立即兑换");
                tvTypeRadio.setText("");
                payType = "环保卡";
            }
        });
        ClickHelper.setOnDebouncedClick(rlMain, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                ivMain.setVisibility(View.VISIBLE);
                rlMain.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_select));
                rlFu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                rlHuan.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_default));
                ivMain.setVisibility(View.VISIBLE);
                ivFu.setVisibility(View.GONE);
                ivHuan.setVisibility(View.GONE);
                tvTypeName.setText("立即兑换");
                tvTypeRadio.setText("("+way.getRatio()+"环保豆/个)");
                payType = "免费";

            }
        });
        // The action follows payType. Free and card modes show -2, then exchangeByCode switches at
        // once to -1. Paid mode starts a WeChat payment through the presenter, and "优惠" buys a
        // card for preferId. Each branch saves the mode under the "type" preference so the scan
        // callback can restore it.
        ClickHelper.setOnDebouncedClick(rlPay, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (payType.equals("免费")) {
                    showStatus(-2, null);
                    exchangeByCode(openScan);
                    new PreferenceHelper(mContext).putString("type", "type", payType);
                    layout.setVisibility(View.GONE);

                } else if (payType.equals("付费")) {
                    //调用支付
                    mPresenter.payWithWx(openScan);

                    new PreferenceHelper(mContext).putString("type", "type", payType);

                    layout.setVisibility(View.GONE);

                } else if (payType.equals("环保卡")) {

                    showStatus(-2, null);
                    exchangeByCode(openScan);
                    layout.setVisibility(View.GONE);
                    new PreferenceHelper(mContext).putString("type", "type", payType);

                } else if (payType.equals("优惠")) {

                    new PreferenceHelper(mContext).putString("type", "type", payType);
                    mPresenter.buyCardWithWx("" + preferId);

                }
            }
        });


    }

}
