/*
 * Shows a seven-day weekly sign-in grid and lets the user claim each day's water-drop reward. At
 * start it requests daily rewards from one presenter and the week's sign list from the other.
 * onSignList stores the list in signList, and bindSignData paints each tile by comparing the
 * entry's getMinValue() weekday (Monday 1 to Sunday 7) with today. Tile taps, the make-up dialog
 * and the big sign button all send the same farmId/dayIndex request through loadFarmStats.
 * onFarmStats then shows a reward dialog and reloads the list, which repaints the grid; the
 * canSign flags and hasSignedToday written during painting decide which taps send a request.
 */
package com.activity;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ActMain;
import com.app.data.callback.DataCallback;
import com.app.data.presenter.DataPresenter;
import com.telbelix.callback.ResultCallback;
import com.telbelix.presenter.FarmPresenter;
import com.ixrirel.planttree.R;
import com.telbelix.bean.CountBean;
import com.telbelix.bean.LabelBean;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.KeyValueBean;
import com.telbelix.bean.CategoryBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.ListContainerBean;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.DailyReward;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.NoteBean;
import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.StatusBean;
import com.telbelix.bean.TitleBean;
import com.telbelix.bean.TypeBean;
import com.telbelix.bean.TitledInfoBean;
import com.qlzx.mylibrary.base.BaseActivitys;
import com.qlzx.mylibrary.util.ImageLoader;
import com.qlzx.mylibrary.util.SettingStore;
import com.qlzx.mylibrary.util.ToastUtil;
import com.melvolin.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ActSignIn extends BaseActivitys implements DataCallback, ResultCallback, View.OnClickListener {
    /**
     * Loads the week's sign list and sends every claim request (loadFarmStats); it is built with
     * this activity passed in.
     */
    private DataPresenter signPresenter;
    /**
     * Each of the seven tiles has a container, a day/status label, a reward image and an amount
     * label. Tile one shows entry 0 of the sign list, tile two entry 1, and so on up to tile seven
     * at entry 6.
     */
    LinearLayout llOne;
    TextView tvOne;
    ImageView ivOne;
    TextView tvOneAccount;
    LinearLayout llTwo;
    TextView tvTwo;
    ImageView ivTwo;
    TextView tvTwoAccount;
    LinearLayout llThree;
    TextView tvThree;
    ImageView ivThree;
    TextView tvThreeAccount;
    LinearLayout llFour;
    TextView tvFour;
    ImageView ivFour;
    TextView tvFourAccount;
    LinearLayout llFive;
    TextView tvFive;
    ImageView ivFive;
    TextView tvFiveAccount;
    LinearLayout llSix;
    TextView tvSix;
    ImageView ivSix;
    TextView tvSixAccount;
    LinearLayout llSeven;
    TextView tvSeven;
    ImageView ivSeven;
    TextView tvSevenAccount;
    /**
     * Extra line under the seventh tile, written only when that entry's getStep() is non-zero.
     */
    TextView tvSevenMes;
    TextView tvSign;
    /**
     * Header line showing how many entries in the list are marked signed.
     */
    TextView tvSignTotalTip;
    /**
     * Null until the first successful onSignList, and every tap handler returns early while it is
     * null. Indexes 0 to 6 are read without a size check, so the server list must hold at least
     * seven entries or an IndexOutOfBoundsException is thrown.
     */
    private ArrayList<MetricBean> signList;

    ImageView ivReturn;
    /**
     * Indexed by getMinValue() - 1, so a minValue of 1 gives Monday's label and 7 gives Sunday's;
     * a value outside 1..7 would throw when the label is looked up.
     */
    private String[] weekNames = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private FarmPresenter farmPresenter;
    /**
     * Supplies the farm id (getPinId) sent with every sign-list load, both at start and after a
     * successful claim.
     */
    private SettingStore userManager;
    /**
     * The big sign-today button. bindSignData restyles it and turns clickable off once a signed
     * entry falls on today or later in the week.
     */
    LinearLayout llBtnSign;
    /**
     * Set true by bindSignData only for the tile whose weekday is today. Nothing in this class
     * sets these flags back to false, so once true they stay true for the life of the activity. A
     * tap on an unsigned tile sends a claim only when its flag is true.
     */
    private boolean canSignOne=false;
    private boolean canSignTwo=false;
    private boolean canSignThree=false;
    private boolean canSignFour=false;
    private boolean canSignFive=false;
    private boolean canSignSix=false;
    private boolean canSignSeven=false;
    /**
     * Set when today's entry is already signed; the sign-today handler then does nothing even if
     * the button still receives the tap.
     */
    private boolean hasSignedToday=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_act_sign_in;
    }
    /**
     * Applies a ColorMatrix saturation filter to the image. A value of 0 removes all colour
     * (greyscale), which is how signed past tiles are dimmed, while 1 would leave the image
     * unchanged. The int argument is widened to the float that setSaturation takes.
     */
    private void setImageSaturation(ImageView imageView, int saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        imageView.setColorFilter(filter);
    }
@Override
    public void onFarmStats(int code,String msg,MeasureBean measureBean){
    // On code 0 the reward dialog shows getWidth() as the gram amount, then the sign list is
    // reloaded so onSignList repaints the grid with the newly signed entry. Any other code shows
    // only the server message, and the tiles keep their current state.
    if (code == 0) {
        showSignSuccessDialog("领取成功",measureBean.getWidth(),measureBean.getLabel(),measureBean.getHeight());
        // The reload uses the stored getPinId() rather than the label of the entry just claimed.
        HashMap<String, Object> mS = new HashMap<>();
        mS.put("farmId", userManager.getPinId());
        signPresenter.loadSignList(context, mS);
    } else {
        ToastUtil.show(context, msg);
    }
}
    /**
     * Binds every view, then starts both loads and wires the tap handlers. The order matters:
     * userManager must exist before getPinId() is read, and both presenters must exist before any
     * handler can fire.
     */
    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        ivReturn = findViewById(R.id.iv_return);
        tvSignTotalTip = findViewById(R.id.sign_total_tip);
        llOne = findViewById(R.id.ll_one);
        tvOne = findViewById(R.id.tv_one);
        ivOne = findViewById(R.id.iv_one);
        tvOneAccount = findViewById(R.id.tv_one_account);
        llTwo = findViewById(R.id.ll_two);
        tvTwo = findViewById(R.id.tv_two);
        ivTwo = findViewById(R.id.iv_two);
        tvTwoAccount = findViewById(R.id.tv_two_account);
        llThree = findViewById(R.id.ll_three);
        tvThree = findViewById(R.id.tv_three);
        ivThree = findViewById(R.id.iv_three);
        tvThreeAccount = findViewById(R.id.tv_three_account);
        llFour = findViewById(R.id.ll_four);
        tvFour = findViewById(R.id.tv_four);
        ivFour = findViewById(R.id.iv_four);
        tvFourAccount = findViewById(R.id.tv_four_account);
        llFive = findViewById(R.id.ll_five);
        tvFive = findViewById(R.id.tv_five);
        ivFive = findViewById(R.id.iv_five);
        tvFiveAccount = findViewById(R.id.tv_five_account);
        llSix = findViewById(R.id.ll_six);
        tvSix = findViewById(R.id.tv_six);
        ivSix = findViewById(R.id.iv_six);
        tvSixAccount = findViewById(R.id.tv_six_account);
        llSeven = findViewById(R.id.ll_seven);
        tvSeven = findViewById(R.id.tv_serven);
        ivSeven = findViewById(R.id.iv_seven);
        tvSevenAccount = findViewById(R.id.tv_seven_account);
        tvSevenMes = findViewById(R.id.tv_seven_mes);
        llBtnSign = findViewById(R.id.btn_sign);
        tvSign = findViewById(R.id.tv_sign);
        hideTitleBar();
        ButterKnife.bind(this);
        userManager = new SettingStore(this);
        // The caller sees a success result with an empty Intent.
        setResult(RESULT_OK, new Intent());

        // Both presenters receive this activity, which implements DataCallback and ResultCallback.
        signPresenter = new DataPresenter(this);
        farmPresenter = new FarmPresenter(this);
        HashMap<String, Object> mapz = new HashMap<>();
        mapz.put("farmId", userManager.getPinId());
        // Daily rewards and the sign list are requested independently. The tiles stay at their
        // layout defaults, and taps are ignored, until the sign list arrives.
        farmPresenter.loadDailyRewards(context, mapz);
        HashMap<String, Object> map = new HashMap<>();
        map.put("farmId", userManager.getPinId());
        signPresenter.loadSignList(context, map);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back finishes this screen, which returns to the ActMain below it.
                finish();
            }
        });

        // Tile taps branch on the label bindSignData wrote. The make-up label opens the
        // watch-video dialog for that entry. Otherwise a signed entry only shows a toast, and an
        // unsigned one is claimed only when its canSign flag marks it as today. Tile one works on
        // entry 0.
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;
                // Compares the shown text with the exact string bindSignData sets for an unsigned
                // past day, so the two strings must stay identical for make-up signing to work.
                if (tvOne.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(0);
                    String farmID = metricBean.getLabel();
                    // getMinValue() is the entry's weekday number (1 to 7) and is sent as
                    // dayIndex; getMaxValue() is the gram amount shown in the dialog.
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(0);
                    // isVisible() is read as the signed flag everywhere in this class: true means
                    // the entry has already been claimed.
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        // Unsigned future days land here with their flag false and get the
                        // sign-on-the-day toast, because only today's tile has its flag set.
                        if(canSignOne) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            // Same request shape as the make-up dialog and the sign-today button:
                            // farmId comes from getLabel() and dayIndex from getMinValue().
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Same three-way flow as tile one, applied to entry 1 and gated by canSignTwo.
        llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;
                if (tvTwo.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(1);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(1);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignTwo) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Same flow for entry 2; the label test, signed check and canSignThree gate run in the
        // same order as the other tiles.
        llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;

                if (tvThree.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(2);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(2);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignThree) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Tile four reads entry 3, so its dayIndex is 4 when the list is ordered Monday first.
        llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;

                if (tvFour.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(3);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(3);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignFour) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Tile five reads entry 4 and is gated by canSignFive.
        llFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;

                if (tvFive.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(4);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(4);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignFive) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Tile six reads entry 5 and is gated by canSignSix.
        llSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;

                if (tvSix.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(5);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(5);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignSix) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Tile seven reads entry 6. bindSignData gives this tile its own backgrounds, but its tap
        // logic matches the others.
        llSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;

                if (tvSeven.getText().equals("点击补签")) {
                    MetricBean metricBean=signList.get(6);
                    String farmID = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    showWatchVideoDialog("观看视频 立即补签", amount, farmID, dayIndex);
                } else {

                    MetricBean metricBean = signList.get(6);
                    if (metricBean.isVisible()) {
                        ToastUtil.show(context,"您签到过了");
                    } else {
                        if(canSignSeven) {
                            String farmId = metricBean.getLabel();
                            int dayIndex = metricBean.getMinValue();
                            int amount = metricBean.getMaxValue();
                            HashMap<String, Object> mS = new HashMap<>();
                            mS.put("farmId", farmId);
                            mS.put("dayIndex", dayIndex);
                            signPresenter.loadFarmStats(context, mS);
                        }else {
                            ToastUtil.show(context,"请在当天签到");
                        }
                    }
                }
            }
        });
        // Claims today's entry directly. It does nothing while hasSignedToday is set, and unlike
        // the tiles it does not check the canSign flags.
        llBtnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signList == null) return;
//                今日签到
                if (!hasSignedToday) {
                    // 周一对应下标0，周日对应下标6
                    Calendar calendar = Calendar.getInstance();
                    // Maps Calendar's Sunday=1..Saturday=7 to a list index of Monday=0..Sunday=6.
                    // On a Wednesday DAY_OF_WEEK is 4, which gives index 2; on a Sunday it gives
                    // 6. This relies on signList being ordered Monday first, so that entry i has
                    // getMinValue() i+1.
                    int today = calendar.get(Calendar.DAY_OF_WEEK);
                    if (today == Calendar.SUNDAY) {
                        today = 6;
                    } else {
                        today = today - 2;
                    }
                    // This index is one less than the today value bindSignData uses, so both point
                    // at the same entry under that ordering.
                    MetricBean metricBean = signList.get(today);

                    String farmId = metricBean.getLabel();
                    int dayIndex = metricBean.getMinValue();
                    int amount = metricBean.getMaxValue();
                    HashMap<String, Object> mS = new HashMap<>();
                    mS.put("farmId", farmId);
                    mS.put("dayIndex", dayIndex);
                    signPresenter.loadFarmStats(context, mS);
                }
            }
        });
    }

    @Override
    public void onSignList(int code, String msg, ArrayList<MetricBean> data) {
        // On code 0 it counts the signed entries, keeps the full list in signList and repaints the
        // grid on the UI thread. Any other code only shows the message and leaves the previous
        // list and tiles in place.
        if (code == 0) {
            ArrayList<MetricBean> mS = new ArrayList<>();
            // Counts every signed entry in the list regardless of position, so gaps in the week do
            // not reduce it: with Monday and Wednesday signed, the header shows 2.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isVisible()) {
                    mS.add(data.get(i));

                }

            }
            // signList is replaced before the repaint runs, so a tap in between reads the new
            // entries while the tiles still show the old labels.
            signList = data;
            // runOnUiThread queues the update when the callback arrives on another thread, and
            // runs it at once when already on the main thread. The view changes in bindSignData
            // must happen on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 更新UI的代码
                    bindSignData(data, mS.size());
                }
           });
        } else {
           ToastUtil.show(context, msg);
        }
    }

    /**
     * Offers a make-up sign for an unsigned past day, with the entry's amount in grams in the
     * message. The listener handed to DialogUtils sends the same farmId/dayIndex request that a
     * same-day tap sends.
     */
    private void showWatchVideoDialog(String title,int amount,String farmId,int dayIndex) {
        DialogUtils.showShuiSignDialog(
                context,
                title,
                "可获得" + amount + "g水滴",
                "我知道了",
                "立即观看",
                false,
                false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new map is built each time the listener fires, so repeated taps send
                        // identical requests.
                        HashMap<String, Object> mS = new HashMap<>();
                        mS.put("farmId", farmId);
                        mS.put("dayIndex", dayIndex);
                        signPresenter.loadFarmStats(context, mS);
                    }
                });
    }

    /**
     * Shows the gram amount after a successful claim. Its listener performs no action, so the list
     * reload comes only from onFarmStats.
     */
    private void showSignSuccessDialog(String title,int amount,String label,int height) {
        DialogUtils.showShuiSignDialog(
                context,
                title,
                "恭喜您获得" + amount + "g水滴",
                "我知道了",
                "开心收下",
                false,
                false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }

    /**
     * Paints all seven tiles from data[0..6] and sets the header count. For each entry it compares
     * getMinValue() with today and picks one of three states. For today it highlights the tile,
     * sets the canSign flag and, if signed, sets hasSignedToday and disables the sign button. For
     * a past day it shows greyed signed text or the make-up label. For a future day it shows the
     * weekday name, or signed text if already signed.
     */
    private void bindSignData(ArrayList<MetricBean> data,int signedCount) {
        // Html.fromHtml renders the count in green inside the sentence; a signedCount of 3 shows
        // the 3 coloured and the rest in the view's own colour.
        tvSignTotalTip.setText(Html.fromHtml("已连续签到 <font color='#00B460'>" + signedCount + "</font> 天"));
        MetricBean metricBean;
        // 得到一条数据的index对应的实体类
        metricBean = data.get(0);
        // getHint() is used as the image URL for the tile's reward picture, and getMaxValue() is
        // shown as the amount with a g suffix.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivOne);
        tvOneAccount.setText(metricBean.getMaxValue() + "g");
        // 从Calendar.DAY_OF_WEEK可以 获取当前是周几，如周一=2、周二=3 ... 周六=7,周日=1
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Converts Calendar's Sunday=1..Saturday=7 into Monday=1..Sunday=7: Wednesday gives 4-1=3
        // and Sunday gives 7. Every tile's getMinValue() is compared against this value, which is
        // computed once and reused for all seven entries.
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        if (today == Calendar.SUNDAY) {
            today = 7;
        } else {
            today = today - 1;
        }

        // Today's tile. Only this branch sets canSignOne, so a tile can be claimed by tapping only
        // on its own weekday.
        if (today == metricBean.getMinValue()) {

            canSignOne = true;
            llOne.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                hasSignedToday = true;
                tvOne.setText("已签");
                tvOne.setTextColor(getResources().getColor(R.color.white));
                // Marks the big button as done with a new background, the signed-today text, a
                // check icon and clickable turned off.
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                // setCompoundDrawables draws a drawable only within its bounds, so the 50x50 box
                // must be set first or the icon would not appear.
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);

            } else {
                // An unsigned today tile shows its weekday name instead of a status.
                tvOne.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            // Today's label ends up white whether or not the entry is signed.
            tvOne.setTextColor(getResources().getColor(R.color.white));
        } else {
            // 本周已过去的日子
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvOne.setText("已签");
                    tvOne.setTextColor(getResources().getColor(R.color.white));
                    llOne.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    // Greys the reward image so signed past tiles look spent.
                    setImageSaturation(ivOne, 0);
                } else {
//                    点击补签
                    tvOne.setText("点击补签");
                    // The make-up label uses color_600 and the plain week background, which sets
                    // it apart from signed tiles.
                    tvOne.setTextColor(getResources().getColor(R.color.color_600));
                    llOne.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                // Remaining case: a day after today. A signed future entry also restyles the sign
                // button as done, as a signed today entry does, but does not set hasSignedToday.
                if (metricBean.isVisible()) {
//                    已签到
                    tvOne.setText("已签");
                    tvOne.setTextColor(getResources().getColor(R.color.white));
                    llOne.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivOne, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));



                } else {

//                    weekday
                    tvOne.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvOne.setTextColor(getResources().getColor(R.color.color_600));
                    llOne.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }


// 得到一条数据的index对应的实体类

        metricBean = data.get(1);

        // Tile two repeats the same three-way state choice for entry 1, reusing the today value
        // computed above.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivTwo);
        tvTwoAccount.setText(metricBean.getMaxValue() + "g");


        if (today == metricBean.getMinValue()) {

            llTwo.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            // Set only for the tile whose weekday equals today, which is what lets tile two's
            // handler send a claim.
            canSignTwo = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvTwo.setText("已签");
                hasSignedToday = true;
                tvTwo.setTextColor(getResources().getColor(R.color.white));
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvTwo.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvTwo.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Past-day test for entry 1: with today at 3, minValue 2 lands here because 4 >= 2 and
            // 4 != 2.
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvTwo.setText("已签");
                    tvTwo.setTextColor(getResources().getColor(R.color.white));
                    llTwo.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivTwo, 0);
                } else {
//                    点击补签
                    tvTwo.setText("点击补签");
                    tvTwo.setTextColor(getResources().getColor(R.color.color_600));
                    llTwo.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvTwo.setText("已签");
                    tvTwo.setTextColor(getResources().getColor(R.color.white));
                    llTwo.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivTwo, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvTwo.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvTwo.setTextColor(getResources().getColor(R.color.color_600));
                    llTwo.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }


// 得到一条数据的index对应的实体类

        metricBean = data.get(2);

        // Tile three paints entry 2 the same way; the header button is restyled here too if this
        // entry is today and signed.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivThree);
        tvThreeAccount.setText(metricBean.getMaxValue() + "g");


        if (today == metricBean.getMinValue()) {

            llThree.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            canSignThree = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvThree.setText("已签");
                hasSignedToday = true;
                tvThree.setTextColor(getResources().getColor(R.color.white));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvThree.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvThree.setTextColor(getResources().getColor(R.color.white));
        } else {
            // minValue 3 lands here only from Thursday on, when today is 4 or more.
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvThree.setText("已签");
                    tvThree.setTextColor(getResources().getColor(R.color.white));
                    llThree.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivThree, 0);
                } else {
//                    点击补签
                    tvThree.setText("点击补签");
                    tvThree.setTextColor(getResources().getColor(R.color.color_600));
                    llThree.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvThree.setText("已签");
                    tvThree.setTextColor(getResources().getColor(R.color.white));
                    llThree.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivThree, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvThree.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvThree.setTextColor(getResources().getColor(R.color.color_600));
                    llThree.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }

// 得到一条数据的index对应的实体类

        metricBean = data.get(3);

        // Tile four paints entry 3 with the shared backgrounds: bg_sign_today for today and
        // bg_sign_week or bg_sign_week_un for the other days.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivFour);
        tvFourAccount.setText(metricBean.getMaxValue() + "g");


        if (today == metricBean.getMinValue()) {

            llFour.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            canSignFour = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvFour.setText("已签");
                hasSignedToday = true;
                tvFour.setTextColor(getResources().getColor(R.color.white));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvFour.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvFour.setTextColor(getResources().getColor(R.color.white));
        } else {
            // minValue 4 counts as past only from Friday on (today 5 or more).
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvFour.setText("已签");
                    tvFour.setTextColor(getResources().getColor(R.color.white));
                    llFour.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivFour, 0);
                } else {
//                    点击补签
                    tvFour.setText("点击补签");
                    tvFour.setTextColor(getResources().getColor(R.color.color_600));
                    llFour.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvFour.setText("已签");
                    tvFour.setTextColor(getResources().getColor(R.color.white));
                    llFour.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivFour, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvFour.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvFour.setTextColor(getResources().getColor(R.color.color_600));
                    llFour.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }

// 得到一条数据的index对应的实体类

        metricBean = data.get(4);

        // Tile five paints entry 4 and can set canSignFive only on a Friday.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivFive);
        tvFiveAccount.setText(metricBean.getMaxValue() + "g");


        if (today == metricBean.getMinValue()) {

            llFive.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            canSignFive = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvFive.setText("已签");
                hasSignedToday = true;
                tvFive.setTextColor(getResources().getColor(R.color.white));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvFive.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvFive.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvFive.setText("已签");
                    tvFive.setTextColor(getResources().getColor(R.color.white));
                    llFive.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivFive, 0);
                } else {
//                    点击补签
                    tvFive.setText("点击补签");
                    tvFive.setTextColor(getResources().getColor(R.color.color_600));
                    llFive.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvFive.setText("已签");
                    tvFive.setTextColor(getResources().getColor(R.color.white));
                    llFive.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivFive, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvFive.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvFive.setTextColor(getResources().getColor(R.color.color_600));
                    llFive.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }

// 得到一条数据的index对应的实体类

        metricBean = data.get(5);

        // Tile six paints entry 5; on a Saturday today is 6 and this becomes the highlighted tile.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivSix);
        tvSixAccount.setText(metricBean.getMaxValue() + "g");


        if (today == metricBean.getMinValue()) {

            llSix.setBackground(getResources().getDrawable(R.mipmap.bg_sign_today));
            canSignSix = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvSix.setText("已签");
                hasSignedToday = true;
                tvSix.setTextColor(getResources().getColor(R.color.white));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvSix.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvSix.setTextColor(getResources().getColor(R.color.white));
        } else {
            // minValue 6 counts as past only on Sunday, when today is 7.
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvSix.setText("已签");
                    tvSix.setTextColor(getResources().getColor(R.color.white));
                    llSix.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivSix, 0);
                } else {
//                    点击补签
                    tvSix.setText("点击补签");
                    tvSix.setTextColor(getResources().getColor(R.color.color_600));
                    llSix.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvSix.setText("已签");
                    tvSix.setTextColor(getResources().getColor(R.color.white));
                    llSix.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivSix, 0);
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvSix.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvSix.setTextColor(getResources().getColor(R.color.color_600));
                    llSix.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week));
                }
            }
        }

// 得到一条数据的index对应的实体类

        metricBean = data.get(6);

        // Tile seven paints entry 6 and also writes the seventh-day bonus line.
        ImageLoader.loadImageUrl(context, metricBean.getHint(), ivSeven);
        tvSevenAccount.setText(metricBean.getMaxValue() + "g");

        // The bonus line is written only when getStep() is non-zero; with zero the empty branch
        // leaves whatever text the view already had.
        if (metricBean.getStep() == 0) {

        } else {
            // A step of 20 would read as an extra 20 g of water drops for signing seven days in a
            // row.
            tvSevenMes.setText("连签7天额外获得" + metricBean.getStep() + "g水滴");
        }




        // Sunday is the only day today equals 7, so only then does this tile become today's tile.
        if (today == metricBean.getMinValue()) {

            // The seventh tile has its own backgrounds: bg_sign_sun for today and for a signed
            // future entry, and bg_sign_seven_un for unsigned past and future entries. A signed
            // past entry uses the shared bg_sign_week_un.
            llSeven.setBackground(getResources().getDrawable(R.mipmap.bg_sign_sun));
            canSignSeven = true;
            String dayIndex = metricBean.getMinValue() + "";
            String farmId = metricBean.getLabel();
            if (metricBean.isVisible()) {
//                已签到
                tvSeven.setText("已签");
                hasSignedToday = true;
                tvSeven.setTextColor(getResources().getColor(R.color.white));
                tvSign.setText("今日已签");
                llBtnSign.setClickable(false);
                llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                drawable.setBounds(0, 0, 50, 50);
                tvSign.setCompoundDrawables(drawable, null, null, null);
                tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
            } else {
                tvSeven.setText(weekNames[metricBean.getMinValue() - 1]);
            }
            tvSeven.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Since today never exceeds 7, minValue 7 can only be past if the server sends it on a
            // day the mapping puts later, which this calendar never does.
            if (today + 1 >= metricBean.getMinValue() && today + 1 != metricBean.getMinValue()) {
                if (metricBean.isVisible()) {
//                    已签到
                    tvSeven.setText("已签");
                    tvSeven.setTextColor(getResources().getColor(R.color.white));
                    llSeven.setBackground(getResources().getDrawable(R.mipmap.bg_sign_week_un));
                    setImageSaturation(ivSeven, 0);
                } else {
//                    点击补签
                    tvSeven.setText("点击补签");
                    tvSeven.setTextColor(getResources().getColor(R.color.color_600));
                    llSeven.setBackground(getResources().getDrawable(R.mipmap.bg_sign_seven_un));
                }
            } else {

                if (metricBean.isVisible()) {
//                    已签到
                    tvSeven.setText("已签");
                    setImageSaturation(ivSeven, 0);
                    tvSeven.setTextColor(getResources().getColor(R.color.white));
                    llSeven.setBackground(getResources().getDrawable(R.mipmap.bg_sign_sun));
                    tvSign.setText("今日已签");
                    llBtnSign.setClickable(false);
                    llBtnSign.setBackground(getResources().getDrawable(R.mipmap.bg_sing));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_qian);
                    drawable.setBounds(0, 0, 50, 50);
                    tvSign.setCompoundDrawables(drawable, null, null, null);
                    tvSign.setTextColor(getResources().getColor(R.color.gray_9a));
                } else {

//                    weekday
                    tvSeven.setText(weekNames[metricBean.getMinValue() - 1]);// weekNames对应着周几
                    tvSeven.setTextColor(getResources().getColor(R.color.color_600));
                    llSeven.setBackground(getResources().getDrawable(R.mipmap.bg_sign_seven_un));
                }
            }
        }
    }


    /**
     * This and the other empty callback overrides below are there to complete the two callback
     * interfaces; this screen does nothing with their results.
     */
    @Override
    public void onBannerLoaded(int code, String msg, LabelBean bean) {

    }

    @Override
    public void onOrderLoaded(int code, String msg, OrderBean success) {

    }

    @Override
    public void onNoticesLoaded(int code, String msg, ArrayList<DailyReward> data) {
        // Only a failure is reported, as a toast with the server message; successful data is not
        // used by this screen.
        if (code != 0) {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onRankingLoaded(int code, String msg, TitledInfoBean bean) {

    }

    @Override
    public void onProfileLoaded(int code, String msg, ListContainerBean bean) {
    }


    @Override
    public void onRipeList(int code, String msg, ArrayList<ProductBean> data) {

    }

    @Override
    public void onCategoriesLoaded(int code, String msg, ArrayList<TitleBean> data) {

    }

    @Override
    public void onAccountLoaded(int code, String msg, CategoryBean accountBean) {

    }

    @Override
    public void onGroupsLoaded(int code, String msg, ArrayList<NoteBean> data) {

    }

    @Override
    public void onRecordsLoaded(int code, String msg, ArrayList<RecordBean> data) {

    }

    @Override
    public void onDetailLoaded(int code, String msg, CountBean data) {

    }

    /**
     * Empty: the type list passed here is not displayed anywhere on this screen.
     */
    @Override
    public void query(int code, String msg, ArrayList<TypeBean> data) {

    }



    @Override
    public void onListLoaded(int code, String msg, ArrayList<KeyValueBean> data) {

    }

    @Override
    public void onSimpleResult(int code, String msg) {

    }

    /**
     * Empty because all setup, including the first loads, happens in initView.
     */
    @Override

    public void initData() {

    }
    @Override
    public void onMoneyRecords(int code, String msg, ArrayList<StatusBean> data) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Empty: each view set up in initView gets its own anonymous listener, so taps are handled
     * there.
     */
    @Override
    public void onClick(View view) {

    }
    /**
     * Second onAccountLoaded overload, taking IndexBean2; like the CategoryBean one, it does
     * nothing.
     */
    @Override
    public void onAccountLoaded(int code, String msg, IndexBean2 bean) {

    }



    @Override
    public void onDataLoaded() {

    }

    /**
     * Messages passed here are not shown. Failures that arrive through the code/msg callbacks
     * above are shown as toasts instead.
     */
    @Override
    public void onError(String message) {

    }
    /**
     * Empty: the code and message passed here change nothing on this screen.
     */
    @Override
    public void onActionResult(int code, String msg) {
    }
}
