/*
 * Builds the app's pop-up dialogs from inflated layouts, and adds helpers that swap a system
 * typeface by reflection, copy text to the clipboard and look for one installed package. Each
 * dialog method inflates a layout, fills its views and creates a Dialog with the dialog style and
 * no title. Most of them then stretch the window to full width with a height that fits the content
 * and a 0.8 dim. Some methods call show() themselves and return nothing, while those that return a
 * Dialog leave showing it to the caller. Taps reach callers through DialogInterface or View
 * listeners, and the two fruit dialogs share the static selectedIndex.
 */
package com.melvolin;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.FruitSelectAdapter;
import com.adapter.TaskAdapter;
import com.ixrirel.planttree.R;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.ResultBean;
import com.telbelix.bean.TitledInfoBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.OnItemChildClickListener;
import com.qlzx.mylibrary.util.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class without an instance; the only mutable state is
 * selectedIndex.
 */
public class DialogUtils {

    /**
     * Shared by every dialog in this class and kept for the whole process. showFruitSelectDialog
     * resets it to the first fruit and writes it when scrolling stops, and showFruitOverDialog
     * passes its current value as the listener's which argument.
     */
    private static int selectedIndex = 0;

    /**
     * Groups the reflection-based font swap; the public setFontFromAsset loads the font and hands
     * it to the private setTypefaceField.
     */
    public static class TypefaceUtils {

        /**
         * Overwrites a static field declared on Typeface itself, such as DEFAULT or SANS_SERIF,
         * with the given typeface; getDeclaredField does not see inherited fields, so the name
         * must match a field on Typeface exactly.
         */
        private static void setTypefaceField(String fieldName, Typeface newTypeface) {
            // Both checked failures below are printed and swallowed, so a wrong field name leaves
            // the typeface unchanged and the caller gets no signal.
            try {
                // 使用反射获取 Typeface 类中的指定字体字段
                Field field = Typeface.class.getDeclaredField(fieldName);
                // 允许访问字段
                field.setAccessible(true);
                // 设置新的字体到指定字段
                field.set(null, newTypeface);
            } catch (NoSuchFieldException e) {
                // Thrown when Typeface declares no field with that name.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // Thrown when the field still cannot be written after setAccessible.
                e.printStackTrace();
            }
        }

        // 修改全局字体为自定义字体的方法
        public static void setFontFromAsset(Context context, String fieldName, String assetPath) {
            // 创建自定义字体
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            // 调用 setTypefaceField 方法，传入字段名和自定义字体实例
            setTypefaceField(fieldName, typeface);
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建剪贴数据
        ClipData clip = ClipData.newPlainText(null, text);
        // 将数据放入剪贴板
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 确定取消
     *
     * @param context   上下文
     * @param title     标题
     * @param content   内容
     * @param listener  确定监听
     */
    public static Dialog showSimpleConfirm(Context context, String title, String content, final DialogInterface.OnClickListener listener) {
        // With canceled true and null labels, buildAlertDialog hides the cancel button and its
        // divider, keeps the confirm label from the layout and ignores outside taps, so this shows
        // a single confirm button.
        return showConfirm(context, title, content, null, null, listener, null, true);
    }

    /**
     * 带icon确定取消
     *
     * @param context     上下文
     * @param title       标题
     * @param content     内容
     * @param yes         确定文字
     * @param no          取消文字
     * @param contentIcon icon
     * @param listener    点击确定监听
     * @param canceled    为 true 时点击弹窗外部不消失，且隐藏取消按钮
     */
    public static Dialog showConfirmWithIcon(Context context, String title, String content, String yes,
                                             String no, @DrawableRes int contentIcon, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener negative, boolean canceled) {
        // Same builder as showConfirm but with contentIcon drawn above the content text; a
        // non-zero icon also switches the content to the sp_18 size unless the content runs past
        // 60 characters.
        return buildAlertDialog(R.layout.alert_confirms, context, title, content, yes, no, contentIcon, listener, negative, canceled);
    }

    /**
     * 确定取消
     *
     * @param context   上下文
     * @param title     标题
     * @param content   内容
     * @param yes       确定文字
     * @param no        取消文字
     * @param listener  确定按钮监听事件
     * @param canceled  为 true 时点击弹窗外部不消失，且隐藏取消按钮
     */
    public static Dialog showConfirm(Context context, String title, String content, String yes,
                                     String no, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener negative, boolean canceled) {
        // Passing 0 as the icon makes buildAlertDialog skip both the compound drawable and the
        // text-size change that goes with it.
        return buildAlertDialog(R.layout.alert_confirms, context, title, content, yes, no, 0, listener,
                negative, canceled);
    }

    /**
     * 图片弹窗
     *
     * @param context
     * @param img
     */
    public static Dialog showImageDialog(Context context, String img) {
        // The image load is started here, before the dialog exists, and binds to the inflated
        // ImageView that becomes the dialog's content.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialig_jiao_leves, null);
        ImageView closeButton=contentView.findViewById(R.id.iv_close);
        ImageView image=contentView.findViewById(R.id.iv);
        ImageLoader.loadImageUrl(context,img,image);

        final Dialog dialog = new Dialog(context, R.style.dialog);
        // requestWindowFeature has to run before setContentView, or the platform throws; every
        // dialog in this class keeps that order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);

        // The window attributes are read, edited and written back: full screen width, a height
        // that fits the content and a dimAmount of 0.8, which only darkens the screen once
        // FLAG_DIM_BEHIND is added below.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Returned without being shown; the caller must call show().
        return dialog;
    }

    /**
     * 种播果树成功
     * @param context
     * @param item
     * @param listener
     */
    public static Dialog showFruitOverDialog(Context context, ResultBean.StockDetailBean item, final DialogInterface.OnClickListener listener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_frult_over, null);
        LinearLayout ok=contentView.findViewById(R.id.ll_lin);

        TextView one=contentView.findViewById(R.id.tv_name);
        ImageView im=contentView.findViewById(R.id.iv);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        // The remark goes between code and brand unless it is null or the string "0". Example:
        // code "A", remark "x", brand "B" shows "AxB"; with remark "0" it shows "AB".
        if (item.getRemark()!=null&&!item.getRemark().equals("0")) {
            one.setText(item.getCode()+item.getRemark() + item.getBrand());
        } else {
            one.setText(item.getCode()+item.getBrand());
        }
        // The bean's getName() value is used as the image URL.
        ImageLoader.loadImageUrl(context, item.getName(), im);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports selectedIndex as which; that value is whatever
                // showFruitSelectDialog last stored, or 0 if it has never run in this process.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, selectedIndex);
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // An outside tap or the back key also closes the dialog, but then the listener is not
        // called.
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    /**
     * 种播成功选择果树弹窗
     * @param context
     * @param data
     * @param listener
     */
    public static Dialog showFruitSelectDialog(Context context, ArrayList<OrderBean.ExtraBean> data, final DialogInterface.OnClickListener listener) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alert_myfrult_select, null);
        // Reset on every call, so a confirm tap before any scrolling reports the first item, index
        // 0.
        selectedIndex = 0;
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);

        // Looked up through the dialog rather than contentView; this works only because
        // setContentView has already run above.
        LinearLayout ok=dialog.findViewById(R.id.ll_zhong);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal layout so that the fruits scroll sideways and the first visible position is
        // the leftmost item.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<OrderBean.ExtraBean> adapter=new FruitSelectAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // Positions reported through selectedIndex are indexes into this data list.
        adapter.setData(data);

        // Only the idle state is acted on, so selectedIndex changes once a drag or fling has
        // settled, not during the scroll.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当 RecyclerView 滚动停止时，更新 selectedIndex
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first visible item is the leftmost one with any part on screen. Example:
                    // with items A, B and C and B scrolled halfway in, A is still reported until
                    // it fully leaves. With no items laid out, this is RecyclerView.NO_POSITION,
                    // which is -1.
                    selectedIndex = layoutManager.findFirstVisibleItemPosition();
                    data.get(layoutManager.findFirstVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Unlike most confirm buttons here, this one does not dismiss; the listener receives the
        // dialog and decides whether to close it.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, selectedIndex);
                }
            }
        });

        // Returned without being shown; the caller must call show().
        return dialog;
    }

    /**
     * Shows itself at once and returns nothing, so the only way to close it is the ok button, an
     * outside tap or the back key.
     */
    public static  void showRaffleWinDialog(Context context, TitledInfoBean item){
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_raffle_zhong, null);
        ImageView im=contentView.findViewById(R.id.iv_raffle);
        TextView name=contentView.findViewById(R.id.tv_name);
        LinearLayout ok=contentView.findViewById(R.id.ll_ok);
        TextView hong=contentView.findViewById(R.id.tv_hong);
        // The subtitle is used as the image URL, and the title becomes the prize name.
        ImageLoader.loadImageUrl(context, item.getSubtitle(), im);
        name.setText(item.getTitle());
        // Only a count of exactly 3 reveals tv_hong; any other count leaves it as the layout
        // declares it.
        if (item.getCount()==3){
            hong.setVisibility(View.VISIBLE);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Shown before the ok handler is attached; the handler is set in the same call, before any
        // tap can be delivered.
        dialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 抽奖未中
     * @param context
     * @param img
     */
    public static  void showRaffleLoseDialog(Context context, String title, String img){
        // Shows itself with the given title and image and returns nothing; the ll_know button only
        // dismisses.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alert_raffle_losing, null);
        ImageView im=contentView.findViewById(R.id.iv_raffle);
        TextView name=contentView.findViewById(R.id.tv_name);
        name.setText(title);
        ImageLoader.loadImageUrl(context,img,im);
        LinearLayout ok=contentView.findViewById(R.id.ll_know);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }





    /**
     * 消息弹窗
     *
     * @param context
     * @param message
     */
    public static Dialog showMessageDialog(Context context, String message, View.OnClickListener listener) {
        // The close icon dismisses, but the ll_use button does not; its listener gets the ll_use
        // view and must close the dialog itself if needed.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alert_chou_mesg, null);
        TextView tv_message=contentView.findViewById(R.id.tv_message);
        ImageView closeButton=contentView.findViewById(R.id.iv_close);
        LinearLayout use=contentView.findViewById(R.id.ll_use);
        tv_message.setText(message);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the captured use view, which is the same view that was clicked.
                    listener.onClick(use);
                }
            }
        });
        return dialog;
    }

    /**
     * 客服电话弹窗
     *
     * @param context
     * @param listener
     * @param negative
     */
    public static Dialog showTelDialog(Context context, final DialogInterface.OnClickListener listener,
                                       final DialogInterface.OnClickListener negative) {
        // All texts come from the pop_tel400s layout, and only the two buttons are wired here; the
        // window size and dim are left as the dialog style sets them.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_tel400s, null);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Outside taps are ignored, but cancelable is not changed, so the back key still closes
        // the dialog, and then neither listener runs.
        dialog.setCanceledOnTouchOutside(false);
        TextView no = contentView.findViewById(R.id.alert_btn_no);
        // Forced visible, whatever the layout declares.
        no.setVisibility(View.VISIBLE);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negative != null) {
                    // The callback runs before dismiss, the reverse of the no button in
                    // buildAlertDialog.
                    negative.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();
            }
        });

        TextView yes = contentView.findViewById(R.id.alert_btn_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports BUTTON_POSITIVE, then closes the dialog.
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 建立弹窗
     *
     * @param layoutId
     * @param mContext
     * @param title
     * @param content
     * @param yes
     * @param no
     * @param contentIcon
     * @param listener
     * @param canceled
     */
    public static Dialog buildAlertDialog(int layoutId, Context mContext, String title, String content, String yes,
                                           String no, @DrawableRes int contentIcon, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener negative, boolean canceled) {
        // Shared builder for the confirm dialogs. The layout must contain alert_title,
        // alert_content, alert_btn_no and alert_btn_yes, plus split and split_line for the paths
        // that hide them, because each lookup is used without a null check.
        final View contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // canceled is inverted here: true means outside taps do nothing.
        dialog.setCanceledOnTouchOutside(!canceled);
        dialog.setContentView(contentView);
        TextView contextTile = contentView.findViewById(R.id.alert_title);
        final TextView splitView = contentView.findViewById(R.id.split);
        // An empty or null title hides both the title and the split view; a present title leaves
        // split as the layout declares it.
        if (!TextUtils.isEmpty(title)) {
            // Html.fromHtml interprets tags, so the title, the content and both button labels can
            // carry simple markup such as <b>.
            contextTile.setText(Html.fromHtml(title));

            contextTile.setVisibility(View.VISIBLE);
        } else {
            contextTile.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
        TextView contentTv = contentView.findViewById(R.id.alert_content);
        // Empty or null content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(Html.fromHtml(content));
        }
        // The icon is placed above the text with 20dp of padding, and the text switches to the
        // sp_18 dimension, read in pixels.
        if (contentIcon != 0) {
            contentTv.setCompoundDrawablesWithIntrinsicBounds(0, contentIcon, 0, 0);
            contentTv.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 20));
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_18));
        }
        // Runs after the icon branch, so long content wins. Example: 61 characters with an icon
        // end at sp_14 and left gravity, while exactly 60 keeps the icon's sp_18 and the layout's
        // gravity.
        if (content != null && content.length() > 60) {
            contentTv.setGravity(Gravity.LEFT);
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
        }

        TextView noBtn = contentView.findViewById(R.id.alert_btn_no);
        // A null label leaves the no button as the layout declares it, with no click handler set
        // here.
        if (no != null) {
            noBtn.setText(Html.fromHtml(no));
            noBtn.setVisibility(View.VISIBLE);
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling negative, the opposite order to the yes button
                    // below.
                    dialog.dismiss();
                    if (negative != null) {
                        negative.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
        }
        final TextView yesBtn = contentView.findViewById(R.id.alert_btn_yes);
        if (yes != null) {
            yesBtn.setVisibility(View.VISIBLE);
            yesBtn.setText(Html.fromHtml(yes));
        }
        // Always wired, even with a null yes label, so the layout's own label still confirms.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            }
        });

        // Single-button mode: a null listener or canceled true hides the no button and its divider
        // and gives yes the single-button background. showSimpleConfirm always lands here because
        // it passes canceled true.
        if (listener == null || canceled) {
            contentView.findViewById(R.id.split_line).setVisibility(View.GONE);
            noBtn.setVisibility(View.GONE);
            yesBtn.setBackgroundResource(R.drawable.gray_button_background_single);
        }
        if (yes != null) {
            yesBtn.setText(Html.fromHtml(yes));
        }
        return dialog;
    }

    /**
     * 新人果树获客弹窗
     *
     * @param context
     * @param water
     * @param flag    1 已获得水滴，2 水滴明日可领取
     */
    public static Dialog showNewPeopleDialog(Context context, int water, int flag) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_new_people, null);
        RelativeLayout relOne=contentView.findViewById(R.id.rl_huo);
        TextView tvOne=contentView.findViewById(R.id.tv_huo);
        TextView tvOneTwo=contentView.findViewById(R.id.tv_huo_ke);

        RelativeLayout relTwo=contentView.findViewById(R.id.rl_today);
        TextView tvTwoOne=contentView.findViewById(R.id.tv_today);
        TextView tvTwoTwo=contentView.findViewById(R.id.tv_today_ke);

        // Flag 1 with water 20 shows "您已获得20g水滴" and "20g" in the first panel and hides the
        // second; flag 2 shows only the second panel. Any other flag touches neither panel and
        // keeps the layout's visibility.
        if (flag==1){
            relOne.setVisibility(View.VISIBLE);
            relTwo.setVisibility(View.GONE);
            tvOne.setText("您已获得"+water+"g水滴");
            tvOneTwo.setText(water+"g");
        }else if (flag==2){
            relOne.setVisibility(View.GONE);
            relTwo.setVisibility(View.VISIBLE);
            tvTwoOne.setText("水滴明日可领取");
        }

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps close the dialog; besides that, tapping whichever panel is visible also
        // closes it. The dialog is returned without being shown.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        relOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        relTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;

    }

    /**
     * 弹窗
     */
    public static Dialog showKindDialog(Context context, ArrayList<RecordBean> data,  final DialogInterface.OnClickListener listener) {
        // Lists RecordBean rows vertically in a window anchored to the bottom; closing is limited
        // to the close icon, a row tap or the back key, because outside taps are turned off below.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_kind_fruiltss, null);
        ImageView cancel=contentView.findViewById(R.id.iv_close);
        RecyclerView recyclerView=contentView.findViewById(R.id.recyclerView);
        LinearLayout top=contentView.findViewById(R.id.ll_top);
        TaskAdapter adapter=new TaskAdapter(recyclerView);
        LinearLayoutManager linear=new LinearLayoutManager(context);
        linear.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(adapter);
        adapter.setData(data);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);

        // The window is fetched before wiring the adapter; its attributes are edited further down.
        Window window = dialog.getWindow();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                RecordBean item = adapter.getItem(position);
                // A row whose count equals its level keeps the dialog open, and any other row
                // closes it first. The listener runs in both cases with the row position as which.
                // Example: count 3 and level 3 stays open; count 2 and level 3 closes.
                if (item.getCount()!=item.getLevel()){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onClick(dialog, position);
                }
            }
        });

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity together with full width pins the dialog to the bottom edge of the
        // screen.
        lp.gravity = Gravity.BOTTOM;// 设置重力
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 水滴签到弹窗
     *
     * @param context
     * @param title1
     * @param title2
     * @param leftText
     * @param rightText
     * @param showLeftButton
     * @param showRightIcon
     * @param listener
     */
    public static void showShuiSignDialog(Context context, String title1, String title2, String leftText, String rightText,
                                          boolean showLeftButton, boolean showRightIcon, final View.OnClickListener listener) {
        // Shows itself and returns nothing. showLeftButton shows the left button, which only
        // dismisses, and showRightIcon shows the right icon. The background image is always the
        // video mipmap, whatever is passed in.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alert_shui_signs, null);
        // The left and right areas are LinearLayouts holding the labels; their clicks, not the
        // labels', drive the dialog.
        TextView tv_left=contentView.findViewById(R.id.tv_left);
        LinearLayout ll_right=contentView.findViewById(R.id.ll_right);
        LinearLayout ll_left=contentView.findViewById(R.id.ll_left);
        ImageView closeButton=contentView.findViewById(R.id.iv_close);
        TextView tv_one=contentView.findViewById(R.id.tv_one);
        TextView tv_two=contentView.findViewById(R.id.tv_two);
        ImageView iv_right=contentView.findViewById(R.id.iv_right);
        TextView tv_right=contentView.findViewById(R.id.tv_right);

        ImageView ima=contentView.findViewById(R.id.iv_image);
        // Set as the background rather than the image source, so the drawable is stretched to the
        // view's bounds.
        ima.setBackground(context.getResources().getDrawable(R.mipmap.video));

        tv_one.setText(title1);
        tv_two.setText(title2);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        // Both flags set visibility in each case, so the layout's own visibility for ll_left and
        // iv_right never shows through.
        if (showLeftButton){
            ll_left.setVisibility(View.VISIBLE);
        }else {
            ll_left.setVisibility(View.GONE);
        }

        if (showRightIcon){
            iv_right.setVisibility(View.VISIBLE);
        }else {
            iv_right.setVisibility(View.GONE);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Dismisses before notifying; the listener receives ll_right as the clicked view.
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(ll_right);
                }
            }
        });


        // The left button only closes the dialog and never reaches the listener.
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Shown before the close icon is wired; the handler is set in the same call, before any
        // tap can be delivered.
        dialog.show();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 答题弹窗
     *
     * @param context
     * @param title1   标题头部
     * @param title2   标题头部2
     * @param im       问题图片
     * @param leftText      按钮1
     * @param rightText      按钮2
     * @param showLeftButton
     * @param showRightIcon
     * @param listener
     */
    public static void showShuiQuestionDialog(Context context, String title1, String title2, String im,
                                              String leftText, String rightText, boolean showLeftButton, boolean showRightIcon, final View.OnClickListener listener) {
        // Same structure as showShuiSignDialog, except that the image comes from the im URL and
        // every handler is wired before the dialog is shown.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alert_shui_ques, null);
        TextView tv_left=contentView.findViewById(R.id.tv_left);
        LinearLayout ll_right=contentView.findViewById(R.id.ll_right);
        LinearLayout ll_left=contentView.findViewById(R.id.ll_left);

        TextView tv_one=contentView.findViewById(R.id.tv_one);
        TextView tv_two=contentView.findViewById(R.id.tv_two);
        ImageView iv_right=contentView.findViewById(R.id.iv_right);
        TextView tv_right=contentView.findViewById(R.id.tv_right);
        ImageView  imageView=contentView.findViewById(R.id.iv_image);
        ImageView closeButton=contentView.findViewById(R.id.iv_close);

        // im must be non-null because length() is called on it; an empty string skips loading and
        // keeps whatever image the layout declares.
        if (im.length()!=0){
            ImageLoader.loadImageUrl(context,im,imageView);
        }

        tv_one.setText(title1);
        tv_two.setText(title2);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        if (showLeftButton){
            ll_left.setVisibility(View.VISIBLE);
        }else {
            ll_left.setVisibility(View.GONE);
        }

        if (showRightIcon){
            iv_right.setVisibility(View.VISIBLE);
        }else {
            iv_right.setVisibility(View.GONE);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismisses, then hands ll_right to the listener, matching the sign dialog's right button.
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(ll_right);
                }
            }
        });


        // The left button only closes the dialog.
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 是否安装微信
     *
     * @param context
     */
    public static boolean isWeChatInstalled(Context context) {
        // 获取所有已安装的应用程序包信息
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);

        // A null list is treated the same as a list without a match.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                // 检查是否存在微信应用的包名
                if (packageInfos.get(i).packageName.equals("com.tencent.mm")) {
                    // The package name is compared exactly and case-sensitively, and the loop
                    // stops at the first match.
                    return true;
                }
            }
        }
        // Reached when no installed package that the package manager reports matches the name.
        return false;
    }
}
