/*
 * Shows one card's details from Intent extras: name, issue time, a count or time value, and a
 * background chosen by type. All work happens in initEventAndData from the extras. This activity
 * makes no presenter calls itself, so the HuanCardView callbacks are left empty.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.user.HuanCardPresenter;
import com.ixrirel.qbag.presenter.view.HuanCardView;

public class ActCardMessage extends BaseActivity<HuanCardPresenter> implements HuanCardView {

    @BindView(R.id.ll_bg)
    RelativeLayout rllBg;
    @BindView(R.id.tv_cardname)
    TextView tvCardName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cardnum)
    TextView tvCardNum;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_card_message;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitleText("环保卡详情");
        showTitleBack();
        setDarkMode();

        // The extras are read as strings; the name, time and timeNum keys only affect the
        // displayed text.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String time = intent.getStringExtra("time");
        String timeNum = intent.getStringExtra("timeNum");
        String type = intent.getStringExtra("type");
        tvCardName.setText(name);
        // A prefix label is joined to the raw time string, unchanged.
        tvTime.setText("发放时间："+time);
        tvCardNum.setText(timeNum+"");

        // type must be present and a decimal integer; a null or non-numeric extra makes
        // Integer.valueOf throw NumberFormatException and the screen fails to start.
        int num = Integer.valueOf(type);
        // Types 1 to 4 each choose their own background; any other number, such as 0 or 7, falls
        // to default and reuses the type 4 image.
        switch (num) {
            case 1:
                rllBg.setBackground(getResources().getDrawable(R.mipmap.bg_card_type1));
                break;
            case 2:
                rllBg.setBackground(getResources().getDrawable(R.mipmap.bg_card_type2));
                break;
            case 3:
                rllBg.setBackground(getResources().getDrawable(R.mipmap.bg_card_type3));
                break;
            case 4:
                rllBg.setBackground(getResources().getDrawable(R.mipmap.bg_card_type4));
                break;
            default:
                rllBg.setBackground(getResources().getDrawable(R.mipmap.bg_card_type4));
                break;
        }

    }

    @Override
    public void showWxPay(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWay(ChooseWayBean chooseWayBean) {

    }

    @Override
    public void showCardList(HuanCardList cardList) {

    }
}
