/*
 * Collects a recipient name, phone number, province/city/district and street address for one
 * fruit, then passes them to FruitsPresenter.takeLinTask. The fruit's id, name and image arrive in
 * the launching Intent. initEventAndData wires everything once: a shared TextWatcher recolours the
 * submit bar, and tapping the address row opens a CityPickerView whose choice fills the region
 * fields. The submit bar checks the inputs in a fixed order before building the request map. The
 * presenter replies through onSuccess, where the string "领取成功" swaps the form layout for the
 * success layout and, when VIP status is "0", loads the second banner.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.SubAddressBean;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;

import java.util.HashMap;

public class ActMyFruitsAddress extends BaseActivity<FruitsPresenter> implements LoginView {
    /**
     * Typed detail line; submitted under the "street" key, while the picker text in tvAddress goes
     * under "address".
     */
    @BindView(R.id.tv_address_message)
    EditText tvAddressMessage;
    /**
     * Shows the joined province, city and district; only the picker's onSelected writes it, and
     * submit treats empty text here as no region chosen.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Tapping it finishes the activity.
     */
    @BindView(R.id.ll_succes)
    LinearLayout llSucces;
    /**
     * onSuccess makes llSucc visible and hides ll when the claim succeeds.
     */
    @BindView(R.id.ll_succ)
    RelativeLayout llSucc;
    @BindView(R.id.ll)
    RelativeLayout ll;

    private CityPickerView cityPicker;
    /**
     * Assigned only in onSelected, together with tvAddress's text, so they stay null until the
     * user confirms a region; submit checks tvAddress before putting these three into the map.
     */
    private String province, city, district;
    /**
     * Shared by the name, phone and detail fields. After each change it checks all four inputs,
     * including tvAddress, and only recolours the submit bar; the real validation happens in the
     * submit click handler.
     */
    TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editName.getText().length() == 0
                    || phone.getText().length() == 0
                    || tvAddressMessage.getText().length() == 0
                    || tvAddress.getText().length() == 0) {
                // Example: name and phone filled but detail empty gives the grey drawable; typing
                // one detail character switches it to shape_botton.
                llSubmit.setBackground(getResources().getDrawable(R.drawable.shape_botton_hui));
            } else {
                llSubmit.setBackground(getResources().getDrawable(R.drawable.shape_botton));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.mBtnBannerClose)
    ImageView mBtnBannerClose;
    @BindView(R.id.mBtnBannerClose2)
    ImageView mBtnBannerClose2;
    @BindView(R.id.mLayAdView)
    LinearLayout mLayAdView;
    @BindView(R.id.mLayAdView2)
    LinearLayout mLayAdView2;
    /**
     * Read from the Intent's "id" extra and sent as "userFruitId"; null if the extra is missing.
     */
    private String fruitId;

    @Override
    protected int getLayout() {
        return R.layout.activity_fruit_address;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    /**
     * Sets up a three-wheel province/city/district picker with cyclic wheels and a preset starting
     * region. It must run before the tvAddress click handler calls showCityPicker.
     */
    private void initCityPicker() {
        cityPicker = new CityPickerView();
        cityPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder()
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#00B460")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#90939A")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类型
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量
                .province("浙江省")//默认显示的省份
                .city("杭州市")//默认显示省份下面的城市
                .district("西湖区")//默认显示省市下面的区县数据
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//区县滚轮是否循环滚动
                .drawShadows(true)//滚轮显示阴影效果
                .setLineColor("#F6F6F6")//中间横线的颜色
                .setLineHeigh(5)	//中间横线的高度
                .setShowGAT(true)//显示港澳台数据
                .build();
        cityPicker.setConfig(cityConfig);
    }

    /**
     * Requests a banner only when the slot is not GONE, so it depends on the VIP check having set
     * visibility first; initEventAndData calls it right after making the slot visible.
     */
    private void loadFirstAd() {
        if (mLayAdView.getVisibility() == View.GONE) {
            return;
        }
        AdSdkManager.getInstance().showBanner(mLayAdView);
    }

    /**
     * Same guard for the second slot. It is called only from onSuccess, so if the user closed this
     * slot earlier, no banner is requested.
     */
    private void loadSecondAd() {
        if (mLayAdView2.getVisibility() == View.GONE) {
            return;
        }
        AdSdkManager.getInstance().showBanner(mLayAdView2);
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("我的水果");
        setDarkMode();
        // Builds cityPicker before any click handler that uses it is registered.
        initCityPicker();
        Intent intent = getIntent();
        fruitId = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        String img = intent.getStringExtra("img");
        ImageLoader.loadImage(mContext, img, iv);
        tvName.setText(name);
        // Only the exact string "0" enables both ad slots and their close buttons; any other
        // status hides all four views, and no banner is loaded.
        if (App.getInstance().getVipStatus().equals("0")) {
            mLayAdView.setVisibility(View.VISIBLE);
            mBtnBannerClose.setVisibility(View.VISIBLE);
            mLayAdView2.setVisibility(View.VISIBLE);
            mBtnBannerClose2.setVisibility(View.VISIBLE);
            // Only the first banner loads here; the second slot stays empty until a successful
            // claim reaches loadSecondAd.
            loadFirstAd();
        } else {
            mLayAdView.setVisibility(View.GONE);
            mBtnBannerClose.setVisibility(View.GONE);
            mLayAdView2.setVisibility(View.GONE);
            mBtnBannerClose2.setVisibility(View.GONE);
        }

        editName.addTextChangedListener(addressTextWatcher);
        phone.addTextChangedListener(addressTextWatcher);
        tvAddressMessage.addTextChangedListener(addressTextWatcher);
        ClickHelper.setOnDebouncedClick(llSubmit, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // The checks run in order: name, phone format via MiscUtil.isPhoneNumber, region,
                // then detail. Only the first failure shows a toast. For example, a filled name
                // with phone "123" stops at the phone toast even if the address is also empty.
                if (editName.getText().length() == 0) {
                    new ToastUtil(mContext).showDefault("请输入收货人姓名");
                } else {
                    if (!MiscUtil.isPhoneNumber(phone.getText().toString())) {
                        new ToastUtil(mContext).showDefault("请输入正确手机号");
                    } else {
                        if (tvAddress.getText().length() == 0) {
                            new ToastUtil(mContext).showDefault("请选择收货地址");
                        } else {
                            if (tvAddressMessage.getText().length() == 0) {
                                new ToastUtil(mContext).showDefault("请输入详细地址");
                            } else {

                                // Reached only when all four checks pass. "address" carries the
                                // joined region text, and "street" carries the typed detail.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("userFruitId", fruitId);
                                map.put("receiveName", editName.getText().toString());
                                map.put("receiveMobile", phone.getText().toString());
                                map.put("province", province);
                                map.put("city", city);
                                map.put("district", district);
                                map.put("address", tvAddress.getText().toString());
                                map.put("street", tvAddressMessage.getText().toString());
                                mPresenter.takeLinTask(map);
                            }
                        }
                    }
                }
            }
        });

        ClickHelper.setOnDebouncedClick(tvAddress, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                cityPicker.showCityPicker();
                // The selection listener is attached each time the row is tapped; it runs only
                // when the user confirms a choice.
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province1, CityBean city1, DistrictBean district1) {
                        // Example: choosing 浙江省, 杭州市 and 西湖区 stores the three names and shows
                        // "浙江省杭州市西湖区" with no separators.
                        province = province1.getName();
                        city = city1.getName();
                        district = district1.getName();
                        tvAddress.setText(province + city + district);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        ClickHelper.setOnDebouncedClick(llSucces, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // 按钮 关闭第一个广告
        ClickHelper.setOnDebouncedClick(mBtnBannerClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mLayAdView.setVisibility(View.GONE);
                mBtnBannerClose.setVisibility(View.GONE);
            }
        });

        // 按钮 关闭第二个广告
        ClickHelper.setOnDebouncedClick(mBtnBannerClose2, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mLayAdView2.setVisibility(View.GONE);
                mBtnBannerClose2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Presenter result callback. A SubAddressBean result changes nothing on screen, and only the
     * exact string "领取成功" switches layouts; any other string is ignored.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof SubAddressBean) {
            SubAddressBean bean = (SubAddressBean) o;
        } else if (o instanceof String) {
            if (((String) o).equals("领取成功")) {
                llSucc.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                // Checks VIP status again so the second banner and its close button follow the
                // same "0" rule as at startup.
                if (App.getInstance().getVipStatus().equals("0")) {
                    loadSecondAd();
                    mLayAdView2.setVisibility(View.VISIBLE);
                    mBtnBannerClose2.setVisibility(View.VISIBLE);
                } else {
                    mLayAdView2.setVisibility(View.GONE);
                    mBtnBannerClose2.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This screen ignores code-based results.
     */
    @Override
    public void onCodeResult(int code, Object o) {

    }

}
