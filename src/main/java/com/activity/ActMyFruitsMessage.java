/*
 * Shows the details of a harvested item's order: item, recipient, phone, address and shipping
 * info, all taken from Intent extras with no server request. initView fills the views from the
 * extras and hides the shipping rows when "state" is "0" or "1". It also wires two
 * copy-to-clipboard buttons and a phone-contact dialog. The copy handlers read the text back from
 * their TextViews, so they copy whatever initView put there.
 */
package com.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixrirel.planttree.R;
import com.qlzx.mylibrary.base.BaseActivity;
import com.qlzx.mylibrary.util.ImageLoader;
import com.qlzx.mylibrary.util.ToastUtil;
import com.melvolin.BaseView;
import com.melvolin.DialogUtils;
import com.melvolin.MoneyFormatter;
import com.melvolin.StatusBarHelper;

public class ActMyFruitsMessage extends BaseActivity {

    ImageView iv;
    TextView tvName;
    TextView tvOrder;
    LinearLayout llCopy;
    TextView tvPeoName;
    TextView tvPhone;
    TextView tvAdress;
    TextView tvWuOrder;
    LinearLayout llWuCopy;
    TextView tvKe;
    LinearLayout llWu;
    TextView tvFaTime;
    LinearLayout llFaTime;
    TextView tvWuName;
    LinearLayout llWuName;

    /**
     * Shows a confirm dialog. Its first listener dials the fixed number through
     * MoneyFormatter.call, and the cast there needs context to be an Activity. The second listener
     * is empty.
     */
    private void call() {
        DialogUtils.showTelDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MoneyFormatter.call((Activity) context,true,"4000000000");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_my_fruits_messages;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        tvWuName = (TextView) findViewById(R.id.tv_wu_name);
        llWuName = (LinearLayout) findViewById(R.id.ll_wu_name);
        llFaTime = (LinearLayout) findViewById(R.id.ll_fa_time);
        llWu = (LinearLayout) findViewById(R.id.ll_wu);
        tvKe = (TextView) findViewById(R.id.tv_ke);
        llWuCopy = (LinearLayout) findViewById(R.id.ll_wu_copy);
        tvWuOrder = (TextView) findViewById(R.id.tv_wu_order);
        tvFaTime = (TextView) findViewById(R.id.tv_fa_time);
        tvAdress = (TextView) findViewById(R.id.tv_adress);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvPeoName = (TextView) findViewById(R.id.tv_peo_name);
        llCopy = (LinearLayout) findViewById(R.id.ll_copy);
        tvOrder = (TextView) findViewById(R.id.tv_order);
        tvName = (TextView) findViewById(R.id.tv_name);
        iv = (ImageView) findViewById(R.id.iv);
        ImageView btnBannerClose = (ImageView) findViewById(R.id.btn_banner_close);
        LinearLayout viewBanner = (LinearLayout) findViewById(R.id.view_banner);
        ButterKnife.bind(this);
        titleBar.setTitleText("收获详情");
        titleBar.setLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys must match the launching screen exactly, including "modile" and "peoname"
        // as they are spelled here.
        Intent intent = getIntent();
        String orders = intent.getStringExtra("id");
        String state = intent.getStringExtra("state");
        String name = intent.getStringExtra("name");
        String peoName = intent.getStringExtra("peoname");
        String img = intent.getStringExtra("img");
        String modile = intent.getStringExtra("modile");
        String address = intent.getStringExtra("address");
        String expCode = intent.getStringExtra("expCode");
        String expName = intent.getStringExtra("expName");
        String expDate = intent.getStringExtra("expDate");
        // equals is called on the "state" extra itself, so that extra must be present. For "0" or
        // "1" the courier number, courier name and ship-time rows are hidden; for any other value
        // they stay as the layout defines them.
        if (state.equals("0")||state.equals("1")){
            llWu.setVisibility(View.GONE);
            llWuName.setVisibility(View.GONE);
            llFaTime.setVisibility(View.GONE);
        }
        BaseView.init(this);
        StatusBarHelper.with(this).apply();
        tvOrder.setText(orders);
        tvName.setText(name);
        tvPeoName.setText(peoName);
        ImageLoader.loadImageUrl(context, img, iv);
        tvPhone.setText(modile);
        tvAdress.setText(address);
        // The shipping texts are set even when their rows were hidden above, so the views always
        // hold the extras' values.
        tvWuName.setText(expName);
        tvWuOrder.setText(expCode);
        tvFaTime.setText(expDate);
        // Copies the courier number shown in tvWuOrder, then confirms with a toast.
        llWuCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.copyToClipboard(context, tvWuOrder.getText().toString());
                ToastUtil.show(context, "复制成功");
            }
        });
        // Copies the order id shown in tvOrder, using the same clipboard helper and toast.
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.copyToClipboard(context, tvOrder.getText().toString());
                ToastUtil.show(context, "复制成功");
            }
        });
        tvKe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
    }

}
