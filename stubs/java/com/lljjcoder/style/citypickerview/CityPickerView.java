// Stand-in for the city picker: a bottom dialog with province, city and district wheels.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheels are platform NumberPickers over a small table of places; confirm reports the three,
 * cancel reports cancel.
 */
public class CityPickerView {
    /** Each row: a province, then "city:district,district,...". */
    private static final String[][] PLACES = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区"},
            {"上海市", "上海市:黄浦区,徐汇区,浦东新区"},
            {"浙江省", "杭州市:上城区,拱墅区,西湖区,滨江区", "宁波市:海曙区,江北区,鄞州区", "温州市:鹿城区,龙湾区,瓯海区"},
            {"江苏省", "南京市:玄武区,秦淮区,鼓楼区", "苏州市:姑苏区,吴中区,相城区"},
            {"广东省", "广州市:越秀区,海珠区,天河区", "深圳市:罗湖区,福田区,南山区"},
    };
    /** Hong Kong, Macao and Taiwan, shown with setShowGAT(true). */
    private static final String[][] GAT = {
            {"香港特别行政区", "香港岛:中西区,湾仔区,东区"},
            {"澳门特别行政区", "澳门半岛:花地玛堂区,大堂区"},
            {"台湾省", "台北市:中正区,大安区,信义区"},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<String[]> places;
    private NumberPicker provinces;
    private NumberPicker cities;
    private NumberPicker districts;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        places = new ArrayList<>(Arrays.asList(PLACES));
        if (config.showGAT) {
            places.addAll(Arrays.asList(GAT));
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout title = new LinearLayout(context);
        title.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = button(config.cancelText, config.cancelTextColor, config.cancelTextSize);
        TextView heading = button("选择地区", config.titleTextColor, config.titleTextSize);
        TextView confirm = button(config.confirmText, config.confirmTextColor, config.confirmTextSize);
        title.addView(cancel);
        title.addView(heading, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        title.addView(confirm);
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        provinces = wheel(wheels);
        cities = wheel(wheels);
        districts = wheel(wheels);
        root.addView(wheels);

        String[] names = new String[places.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = places.get(i)[0];
        }
        fill(provinces, names, config.province, config.provinceCyclic);
        showCities(config.city, config.district);
        provinces.setOnValueChangedListener((picker, oldValue, newValue) -> showCities(null, null));
        cities.setOnValueChangedListener((picker, oldValue, newValue) -> showDistricts(null));

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(new ProvinceBean(selected(provinces)), new CityBean(selected(cities)),
                        new DistrictBean(selected(districts)));
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!config.showBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private void showCities(String city, String district) {
        String[] row = places.get(provinces.getValue());
        String[] names = new String[row.length - 1];
        for (int i = 1; i < row.length; i++) {
            names[i - 1] = row[i].substring(0, row[i].indexOf(':'));
        }
        fill(cities, names, city, config.cityCyclic);
        showDistricts(district);
    }

    private void showDistricts(String district) {
        String row = places.get(provinces.getValue())[cities.getValue() + 1];
        fill(districts, row.substring(row.indexOf(':') + 1).split(","), district, config.districtCyclic);
    }

    private static void fill(NumberPicker picker, String[] names, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Arrays.asList(names).indexOf(selected)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private static String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView button(String text, String color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
