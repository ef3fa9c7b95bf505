/*
 * Collects a recipient name, phone number, region and street detail for a harvested item and sends
 * them to the server as a delivery address. initView reads the item id, name and image from the
 * launching Intent, binds the views and builds the region picker. The picker's onSelected stores
 * province, city and district in fields and echoes them into tvAddress. A TextWatcher on the three
 * text inputs switches the submit button between a gray and an active background, while the submit
 * click checks the fields in order and passes a map to DataPresenter.submit. The outcome reaches
 * onSimpleResult, which closes the screen on code 0.
 */
package com.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.data.callback.DataCallback;
import com.app.data.presenter.DataPresenter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ixrirel.planttree.R;
import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.StatusBean;
import com.qlzx.mylibrary.base.BaseActivity;
import com.qlzx.mylibrary.util.ImageLoader;
import com.qlzx.mylibrary.util.ToastUtil;
import com.melvolin.BaseView;
import com.melvolin.MoneyFormatter;
import com.melvolin.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ActMyFruitsAddress extends BaseActivity implements DataCallback, View.OnClickListener {
    LinearLayout llSucces;
    TextView tvName;
    ImageView iv;
    EditText editName;
    EditText editPhone;
    TextView tvAddress;
    EditText tvAddressMessage;
    LinearLayout llSubmit;
    TextView tvSubmit;
    private DataPresenter presenter;
    /**
     * Item id taken from the "id" Intent extra and sent unchanged as "ripeId" on submit.
     */
    private String fruitId;
    private CityPickerView cityPicker;
    /**
     * The province, city and district fields are written only by the picker's onSelected, so they
     * always hold the last selection; submit joins them with the detail text.
     */
    private String province;
    private String city;
    private String district;
    /**
     * One watcher is shared by editName, editPhone and tvAddressMessage. It only recolors the
     * button; the submit handler repeats its own checks, so the button's look never blocks a tap.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // tvAddress is read here too, so its current text is taken into account on every
            // keystroke in any watched field. These are length checks only, so a badly formatted
            // phone still gives the active background and is rejected later by isValidPhone.
            if (editName.getText().length() == 0 || editPhone.getText().length() == 0 || tvAddressMessage.getText().length() == 0 || tvAddress.getText().length() == 0) {
                llSubmit.setBackground(getResources().getDrawable(R.drawable.shape_gray2_8));
            } else {
                llSubmit.setBackground(getResources().getDrawable(R.mipmap.bg_submit));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Must run before tvAddress can be tapped, because that click handler calls cityPicker with no
     * null check; initView calls it before registering any listeners.
     */
    private void initCityPicker() {
        cityPicker = new CityPickerView();
        cityPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder()
                .titleTextSize(18)                                  //title文字大小
                .titleTextColor("#585858")                          //title文字颜色
                .titleBackgroundColor("#FFFFFF")                    //title背景色
                .confirTextColor("#00B460")                         //确定按钮文字颜色
                .confirmText("确定")                                //确定按钮文字
                .confirmTextSize(15)                                //确定按钮文字大小
                .cancelTextColor("#90939A")                         //取消按钮文字颜色
                .cancelText("取消")                                 //取消按钮文字
                .cancelTextSize(15)                                 //取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类别
                .showBackground(true)                               //是否显示半透明背景
                .visibleItemsCount(5)                               //显示item的数量
                .province("浙江省")                                 //默认显示的省份
                .city("杭州市")                                     //默认显示省份下面的城市
                .district("西湖区")                                 //默认显示省市下面的区县数据
                .provinceCyclic(true)                               //省份滚轮是否可以循环滚动
                .cityCyclic(true)                                   //城市滚轮是否可以循环滚动
                .districtCyclic(true)                               //区县滚轮是否循环滚动
                .drawShadows(true)                                  //滚轮显示阴影效果
                .setLineColor("#F6F6F6")                            //中间横线的颜色
                .setLineHeigh(5)                                    //中间横线的高度
                .setShowGAT(true)                                   //显示港澳台数据
                .build();
        cityPicker.setConfig(cityConfig);
    }

    @Override
    public void onSimpleResult(int code, String msg) {
        // Code 0 counts as success: it shows a toast and finishes the activity. Any other code
        // shows the server's message and keeps the form filled, so the user can correct it and
        // submit again.
        if (code == 0) {
            ToastUtil.show(context, "添加成功");
           finish();
        } else {
            ToastUtil.show(context, msg);
        }
    }

    /**
     * Clicks are handled by the per-view listeners set in initView, so this interface method does
     * nothing; of the DataCallback methods below, only onSimpleResult is used by this screen.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onAccountLoaded(int code, String msg, IndexBean2 bean2) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onFarmStats(int code, String msg, MeasureBean stats) {
    }

    @Override
    public void onSignList(int code, String msg, ArrayList<MetricBean> singns) {
    }

    @Override
    public void onMoneyRecords(int code, String msg, ArrayList<StatusBean> titles) {
    }

    @Override
    public void onActionResult(int code, String msg) {
    }

    @Override
    public void onRipeList(int code, String msg, ArrayList<ProductBean> products) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_my_fruits_addresss;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        RelativeLayout ll = (RelativeLayout) findViewById(R.id.ll);
        RelativeLayout llSucc = (RelativeLayout) findViewById(R.id.ll_succ);
        llSucces = (LinearLayout) findViewById(R.id.ll_succes);
        tvName = (TextView) findViewById(R.id.tv_name);
        iv = (ImageView) findViewById(R.id.iv);
        editName = (EditText) findViewById(R.id.edit_name);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAddressMessage = (EditText) findViewById(R.id.tv_address_message);
        llSubmit = (LinearLayout) findViewById(R.id.ll_submit);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ImageView btnBannerClose2 = (ImageView) findViewById(R.id.btn_banner_close2);
        ImageView btnBannerClose = (ImageView) findViewById(R.id.btn_banner_close);
        LinearLayout viewBanner2 = (LinearLayout) findViewById(R.id.view_banner2);
        LinearLayout viewBanner = (LinearLayout) findViewById(R.id.view_banner);
        titleBar.setTitleText("我的收获");
        titleBar.setLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ButterKnife.bind(this);
        initCityPicker();
        BaseView.init(this);
        StatusBarHelper.with(this).apply();
        // The activity passes itself as the callback, which is how the submit outcome comes back
        // to onSimpleResult.
        presenter = new DataPresenter(this);
        Intent intent = getIntent();
        // The "id", "name" and "img" keys must match what the launching screen puts in the Intent;
        // only fruitId is kept, while name and image are shown once here.
        fruitId = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        String img = intent.getStringExtra("img");
        ImageLoader.loadImageUrl(context, img, iv);
        tvName.setText(name);
        editName.addTextChangedListener(inputWatcher);
        editPhone.addTextChangedListener(inputWatcher);
        tvAddressMessage.addTextChangedListener(inputWatcher);
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: name, phone format, region, then detail. The
                // first one that fails shows its own toast and stops the chain, so a tap gives at
                // most one message and sends nothing until all four pass.
                if (editName.getText().length() != 0) {
                    if (MoneyFormatter.isValidPhone(editPhone.getText().toString())) {
                        if (tvAddress.getText().length() != 0) {
                            if (tvAddressMessage.getText().length() != 0) {
                                HashMap query = new HashMap<>();
                                query.put("ripeId", fruitId);
                                query.put("realname", editName.getText().toString());
                                query.put("mobile", editPhone.getText().toString());
                                // The parts are joined with no separators. For example, keeping
                                // the picker's default region and typing a detail text D sends
                                // 浙江省杭州市西湖区 followed directly by D.
                                query.put("address", province + city + district + tvAddressMessage.getText().toString());
                                presenter.submit(context, query);
                            } else {
                                ToastUtil.show(context, "请输入详细地址");
                            }
                        } else {
                            ToastUtil.show(context, "请选择收货地址");
                        }
                    } else {
                        ToastUtil.show(context, "请输入正确手机号");
                    }
                } else {
                    ToastUtil.show(context, "请输入收货人姓名");
                }
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection listener is set again on every tap, after the picker is shown.
                // Inside it, the callback parameters shadow the activity fields, so the fields are
                // reached through ActMyFruitsAddress.this.
                cityPicker.showCityPicker();
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        ActMyFruitsAddress.this.province = province.getName();
                        ActMyFruitsAddress.this.city = city.getName();
                        ActMyFruitsAddress.this.district = district.getName();
                        // Writing the joined region here is what makes tvAddress non-empty, which
                        // both the watcher and the submit check read.
                        tvAddress.setText(ActMyFruitsAddress.this.province + ActMyFruitsAddress.this.city + ActMyFruitsAddress.this.district);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Tapping llSucces closes the screen the same way as the title bar's back arrow.
        llSucces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
