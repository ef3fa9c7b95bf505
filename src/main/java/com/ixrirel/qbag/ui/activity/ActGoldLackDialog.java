/*
 * Hosts a dialog built from a CommonBean passed as the "data" extra: its key sets the title, its
 * tag sets the reward amount, and its value starts a WeChat payment through the presenter. Showing
 * the dialog also asks the presenter for a temporary task. A String reply other than the success
 * marker is then shown as a reward in an HTML dialog. Payment details come back in showWxPayBean,
 * which sends the pay request, stores the payment type and dismisses the dialog. Every dismissal
 * finishes the activity, and finish always sets RESULT_OK.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.CommonBean;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.PreferenceHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ActGoldLackDialog extends BaseActivity<QbagPresenter> implements BianPeopleView {

    Dialog dialog;

    private TextView tvGoTask, tvReward;

    /**
     * Task type sent to loadTempTask; this class never changes it.
     */
    private String type = "1";

    private TextView tvTitle;

    /**
     * Read from the "data" extra; the dialog reads its key, tag and value.
     */
    private CommonBean bean;

    @Override
    protected int getLayout() {
        return R.layout.act_finished_play_video;
    }

    @Override
    protected void initEventAndData() {

        if (getIntent() != null) {

            if (getIntent().getParcelableExtra("data") != null) {
                bean = getIntent().getParcelableExtra("data");
                if (bean == null) {
                    showMsg("系统繁忙，请稍后重试！");
                    finish();
                }
            }

        }

        showTaskDialog();
    }

    private void showTaskDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_to_finish_task, null);
        dialog = new Dialog(this, R.style.simple_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Unlike the reward dialog, a touch outside closes this one, which also finishes the
        // activity.
        dialog.setCanceledOnTouchOutside(true);

        tvGoTask = (TextView) view.findViewById(R.id.tv_go_task);
        tvReward = (TextView) view.findViewById(R.id.tv_reward);
        TextView tvToPay = (TextView) view.findViewById(R.id.tv_to_pay);
        ImageView ivClose = (ImageView) view.findViewById(R.id.img_close);

        ClickHelper.setOnDebouncedClick(tvToPay, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Passes the bean's value to the payment request; the order details arrive in
                // showWxPayBean.
                mPresenter.payWithWx(bean.getValue());
            }
        });

        ClickHelper.setOnDebouncedClick(ivClose, new ClickHelper.OnClickAction() {

            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });


        tvTitle = view.findViewById(R.id.tv_message);
        // Only a non-empty key or tag replaces the layout's default text.
        if (!MiscUtil.isEmpty2(bean.getKey())) {
            tvTitle.setText(bean.getKey());
        }
        if (!MiscUtil.isEmpty2(bean.getTag())) {
            tvReward.setText("获得" + bean.getTag() + "环保豆");
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // finish is overridden below to set RESULT_OK, so every dismissal reports OK.
                finish();

            }
        });


        ClickHelper.setOnDebouncedClick(tvGoTask, new ClickHelper.OnClickAction() {

            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, ActMoreTask.class);
                startActivity(intent);
                // Dismissing after starting the task screen fires the dismiss listener, which
                // still reports RESULT_OK through finish().
                dialog.dismiss();
            }
        });

        showLoading();
        // The reply comes back as a String in onSuccess.
        mPresenter.loadTempTask(type);

        // Width and height are set on the window's current attributes object before the dialog is
        // shown.
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();   //获取对话框当前的参数值
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        dialog.show();

    }


    @Override
    public void onSuccess(Object o) {

        if (o instanceof String) {
            // "get_tem_task_success" marks a plain task load. Any other string is treated as the
            // reward, so "5" shows as a green "+5".
            if (!o.toString().equals("get_tem_task_success")) {

                String msg = "恭喜获得获得 <font color='#00B460'>+" + o.toString() + "</font> 环保豆";

                AndroidUtil.showHtmlDialog(mContext, msg, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showCode(int status, String msg) {
        showMsg(msg);

    }


    @Override
    public void showWxPayBean(WxPayBean bean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
        PayReq request = new PayReq(); //调用微信支付的对象

        // Each PayReq field is copied directly from the order data in WxPayBean.
        request.appId = bean.getAppid();

        request.partnerId = bean.getPartnerid();

        request.prepayId = bean.getPrepayid();

        request.nonceStr = bean.getNoncestr();

        request.timeStamp = bean.getTimestamp();

        request.packageValue = bean.getPackageValue();

        request.sign = bean.getSign();

        // Static fields on ActExChangeBag keep the bag id and payment type after this activity has
        // finished.
        ActExChangeBag.bagId = bean.getBagId();

        ActExChangeBag.payType = "付费";
        iwxapi.sendReq(request); //发送调起微信的请求

        PreferenceHelper pre = new PreferenceHelper(mContext);
        // Also saves the same type in preferences under the "type" key.
        pre.putString("type", "type", "付费");

        // Dismissing finishes this activity with RESULT_OK while WeChat handles the payment.
        dialog.dismiss();

    }

    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }


    @Override
    public void showBianPeopleList(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> bianPeopleList) {

    }

    @Override
    public void showBindResult(int result, String bagId, String type) {

    }

    @Override
    public void finish() {
        //保证在onActivityResult中能接收到值
        setResult(RESULT_OK);
        // Runs after setResult, so the result is in place before the activity closes.
        super.finish();

    }
}
