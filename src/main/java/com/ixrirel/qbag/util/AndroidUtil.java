/*
 * Static helpers for an Android app: opening activities and URIs, copying to the clipboard,
 * starting an APK update, reading the installed version and building many styled dialogs. Every
 * dialog builder inflates a layout, wraps it in a Dialog with the MyDialog style and no title,
 * wires its controls, and returns it without showing it, so the caller must call show().
 * showConfirmDialog, showDialog and showDialogWithIcon all lead into showDialogWithLayout. The
 * agreement and privacy dialogs use toHtmlWithClickableLinks and replaceUrlSpan to turn HTML links
 * into tappable spans, and openUrl leads into openHtmlPage, which opens ActHtml. A RecyclerView
 * adapter for purchase cards and its item-click callback sit alongside.
 */
package com.ixrirel.qbag.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.guoxiaoxing.phoenix.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.PushAdvBean;
import com.ixrirel.qbag.ui.activity.ActHtml;
import com.ixrirel.qbag.ui.activity.ActLogin;
import com.ixrirel.qbag.ui.activity.ActMyFruits;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods, two nested static classes and one callback interface, and keeps no
 * state of its own between calls.
 */
public class AndroidUtil {

    /**
     * Starts ActLogin for a result with request code 302, so the calling activity's
     * onActivityResult can recognise the login outcome by that code. Only an Activity can start
     * for a result; any other Context gets an error toast and no navigation happens.
     */
    public static void navigateToLogin(Context context) {
        Intent intent = new Intent(context, ActLogin.class);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 302);
        } else {
            new ToastUtil(context).showMessage("系统错误:NOTACT");
        }

    }

    /**
     * Hands an APK download to the update library's DownloadManager singleton and starts it. title
     * becomes the APK file name, and newVer is passed to setSmallIcon, so it must be a drawable
     * resource id rather than a version number. isForceUpdate switches the library's
     * forced-upgrade mode.
     */
    public static void startAppUpdate(Context context,String downUrl,String title,
                                      int newVer, String newVerName, String updateDesc,boolean isForceUpdate) {

        // Logging, the jump to the install page and the progress notification are turned on, and
        // the background toast is turned off.
        com.azhon.appupdate.config.UpdateConfiguration configuration = new com.azhon.appupdate.config.UpdateConfiguration();
        configuration.setEnableLog(true);
        configuration.setJumpInstallPage(true);
        configuration.setShowNotification(true);
        configuration.setShowBgdToast(false);
        configuration.setForcedUpgrade(isForceUpdate);
        com.azhon.appupdate.manager.DownloadManager manager = com.azhon.appupdate.manager.DownloadManager.getInstance(context);
        manager.setApkName(title);
        manager.setApkUrl(downUrl);
        manager.setSmallIcon(newVer);
        manager.setShowNewerToast(true);
        manager.setConfiguration(configuration);
        manager.setApkVersionName(newVerName);
        manager.setApkDescription(updateDesc);
        // Every setting is applied to the manager before download() is called, so the download
        // starts with this configuration.
        manager.download();
    }

    /**
     * Puts txt on the system clipboard as plain text with a null label, replacing the clip that
     * was there.
     */
    public static void copyToClipboard(Context context,String txt){

        ClipboardManager clipboard=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip=ClipData.newPlainText(null, txt);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Parses text as HTML and returns a mutable copy in which replaceUrlSpan has swapped each link
     * span for a styled ClickableSpan. The spans only react to taps when the TextView uses
     * LinkMovementMethod, as the agreement and privacy dialogs set. Example: in "See <a
     * href='x'>terms</a>" the word terms keeps its range but is drawn bold in the fixed colour and
     * opens x when tapped.
     */
    public static CharSequence toHtmlWithClickableLinks(Context context, String text) {
        Spanned htmlText = Html.fromHtml(text);
        SpannableStringBuilder holder = new SpannableStringBuilder(htmlText);
        // getSpans returns an array built before the loop starts, so removing and adding spans
        // inside replaceUrlSpan does not disturb the iteration.
        for (URLSpan span : holder.getSpans(0, htmlText.length(), URLSpan.class)) {
            DebugLog.logDebug("span" + span);
            replaceUrlSpan(context, holder, span);
        }
        return holder;
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same start, end and flags, so the
     * tappable range and its behaviour at the edges stay as the HTML parser set them. A tap parses
     * the original span's URL and passes it to openUri.
     */
    public static void replaceUrlSpan(final Context context, SpannableStringBuilder holder, final URLSpan span) {
        int spanStart = holder.getSpanStart(span);
        int spanEnd = holder.getSpanEnd(span);
        int spanFlags = holder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                openUri(context, Uri.parse(span.getURL()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets the link look: a fixed dark text colour from resources, no underline, bold,
                // and no shadow.
                ds.setColor(context.getResources().getColor(R.color.color_313131));
                ds.setUnderlineText(false);//删除下划线
                ds.setFakeBoldText(true);//加粗
                ds.clearShadowLayer();
            }
        };
        // The old span is removed before the new one is set, so only the ClickableSpan handles
        // taps and drawing on that range.
        holder.removeSpan(span);
        holder.setSpan(clickable, spanStart, spanEnd, spanFlags);
    }

    /**
     * Builds an intent with a null action and the URI as its data and starts it directly from the
     * given context.
     */
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(null, uri));
    }

    /**
     * Reads versionCode of this app's own package. Any exception during the lookup is printed and
     * turns into 0, so callers get 0 instead of an exception.
     */
    public static int getVersionCode(Context context) {


        try {
            PackageManager pkg = context.getPackageManager();


            PackageInfo packageInfo = pkg.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

            return packageInfo.versionCode;

        } catch (Exception e) {

            e.printStackTrace();

            return 0;

        }

    }

    /**
     * Same lookup as getVersionCode but for versionName, with "0" as the fallback, both given to
     * MiscUtil.valueOrDefault and returned when the lookup throws.
     */
    public static String getVersionName(Context context) {


        try {

            PackageManager pkg = context.getPackageManager();

            PackageInfo packageInfo = pkg.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

            String versionName = packageInfo.versionName;

            return MiscUtil.valueOrDefault(versionName, "0");

        } catch (Exception e) {

            e.printStackTrace();

            return "0";

        }


    }
    /**
     * Builds a reward dialog showing an image from imgUrl and a title. Tapping the confirm row
     * opens ActMyFruits and then dismisses the dialog; outside taps do not close it. The image is
     * loaded with the application instance rather than the passed context.
     */
    public static Dialog showFruitDialog(Context context, String imgUrl,
                                         String title) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fruit, null);
        LinearLayout llSure = inflate.findViewById(R.id.ll_sure);
        ImageView ivChip = inflate.findViewById(R.id.iv_iamge);
        TextView tvTitle = inflate.findViewById(R.id.tv_name);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        tvTitle.setText(title);
        ImageLoader.loadImage(App.getInstance(),imgUrl,ivChip);
        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActMyFruits.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        return dialog;
    }

    /**
     * Passes no button labels and isClickOutside true to showDialog. In showDialogWithLayout that
     * true hides the ok/cancel bar and the cancel view, gives the ok view the capsule background
     * and keeps outside taps from closing the dialog; the ok view still calls listener with
     * BUTTON_POSITIVE and dismisses.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, null, null, listener, null,true);
    }

    /**
     * Same as showDialog but draws the drawable topIconResId above the content text; see
     * showDialogWithLayout for how a non-zero icon id changes the text size.
     */
    public static Dialog showDialogWithIcon(Context context, String title, String message, String okButton, String cancelButton,
                                            int topIconResId, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener,boolean isClickOutside){
        return showDialogWithLayout(R.layout.dialog_bisou_simple, context, title, message, okButton, cancelButton, topIconResId, okListener,
                cancelListener,isClickOutside);
    }


    /**
     * Uses the simple layout with topIconResId 0, so no icon is drawn and the content keeps the
     * layout's text size unless it is longer than 60 characters.
     */
    public static Dialog showDialog(Context context, String title, String message, String okButton, String cancelButton,
                                    DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener,boolean isClickOutside) {
        return showDialogWithLayout(R.layout.dialog_bisou_simple, context, title, message, okButton, cancelButton, 0, okListener,
                cancelListener,isClickOutside);
    }

    /**
     * Builds a full-width advert dialog from pushAdvBean with an image, an address line and a
     * description. The close icon only dismisses; tapping the title row only reports
     * BUTTON_POSITIVE to okListener and leaves the dialog open, so the listener must dismiss it if
     * needed. Outside taps do close it.
     */
    public static Dialog showPushAdvDialog(Context context, PushAdvBean pushAdvBean,
                                           DialogInterface.OnClickListener okListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_adv, null);
        ImageView imageView = view.findViewById(R.id.iv_iamge);
        TextView tvMsg = view.findViewById(R.id.tv_message);
        TextView tvTitle = view.findViewById(R.id.tv_adress);
        LinearLayout llTitle = view.findViewById(R.id.ll_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ImageLoader.loadTransformedUrl(App.getInstance(), pushAdvBean.getImgUrl(), imageView, 15);
        tvTitle.setText(pushAdvBean.getAdress());
        // The description may carry a backslash followed by n as literal text; each such pair
        // becomes a real line break. Example: the text a, backslash, n, b is shown as a on one
        // line and b on the next. Text without the pair is set unchanged.
        if(pushAdvBean.getDesc().indexOf("\\n") == -1){
            tvMsg.setText(pushAdvBean.getDesc());
        }else{
            tvMsg.setText(pushAdvBean.getDesc().replace("\\n","\n"));
        }
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The window spans the full width and its height wraps the content.
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okListener != null) {
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        return dialog;
    }

    /**
     * Builds a full-width dialog whose only control is a close icon; its content comes entirely
     * from the layout, and outside taps do not close it.
     */
    public static Dialog showCloseableImageDialog(Context context){
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image_closeable, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Picks the background image by type: 2 to 5 each choose their own reward drawable, and any
     * other value, 0 or 1 included, leaves the layout's own background. The close icon is the only
     * control that dismisses, as outside taps are ignored.
     */
    public static Dialog showRewardDialog(Context context,int type){
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_reward, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ImageView ivImg = inflate.findViewById(R.id.iv_iamge);
        switch (type) {
            case 2:
                ivImg.setBackground(context.getResources().getDrawable(R.mipmap.bg_reward2));
                break;
            case 3:
                ivImg.setBackground(context.getResources().getDrawable(R.mipmap.bg_reward3));
                break;
            case 4:
                ivImg.setBackground(context.getResources().getDrawable(R.mipmap.bg_reward4));
                break;
            case 5:
                ivImg.setBackground(context.getResources().getDrawable(R.mipmap.bg_reward5));
                break;
        }
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds the invite reward dialog; the btn_i_know view is read as an ImageView and closes the
     * dialog, and outside taps are ignored.
     */
    public static Dialog showInviteRewardDialog(Context context){
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_invite_reward, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        TextView tv_content1 = inflate.findViewById(R.id.tv_content_1);
        TextView tv_content2 = inflate.findViewById(R.id.tv_content_2);
        // Both lines keep the layout's own text unless getInviteReward() is non-null.
        if(App.getInstance().getInviteReward()!=null){
            // Both reward values are read from App once at build time, so the text stays as it was
            // if they change while the dialog is open.
            tv_content1.setText("您每成功邀请一位好友，可得"+App.getInstance().getInviteReward()+"环保豆");
            tv_content2.setText("邀请的好友可得新人福利，"+App.getInstance().getRegisterReward()+"环保豆");
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        ImageView ivClose = inflate.findViewById(R.id.btn_i_know);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        return dialog;
    }

    /**
     * Plain HTML dialog with no extra click callback; its confirm button only dismisses.
     */
    public static Dialog showSimpleDialog(Context context, String title, String content) {
        return showHtmlDialog(context, title, content, null);
    }

    /**
     * Builds a centred dialog whose size is a fixed share of the display, with HTML title and
     * content. Its debounced confirm button dismisses first and then calls clickListener, if set,
     * with the button as the view.
     */
    public static Dialog showHtmlDialog(Context context, String title, String content,
                                        final View.OnClickListener clickListener) {

        View target = LayoutInflater.from(context).inflate(R.layout.dialog_html, null);

        final Dialog dialog = new Dialog(context, R.style.MyDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(target);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // Clearing the decor padding lets the computed width and height apply to the content
        // without the window's default inset.
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a 1080 by 1920 display the dialog is 1920 times 0.65 = 1248 pixels high and
        // 1080 times 0.8 = 864 wide; the int cast drops any fraction.
        lp.height = (int) (display.getHeight() * 0.65);// 高度
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        dialogWindow.setAttributes(lp);
        TextView tvTitle = target.findViewById(R.id.tv_html_title);
        tvTitle.setText(Html.fromHtml(title));
        TextView tvContent = target.findViewById(R.id.tv_html_content);
        tvContent.setText(Html.fromHtml(content));
        final TextView confirm = target.findViewById(R.id.btn_i_know);
        // ClickHelper.setOnDebouncedClick wraps the click, so dismiss and callback run through its
        // OnClickAction instead of a plain listener.
        ClickHelper.setOnDebouncedClick(confirm, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                dialog.dismiss();

                if (clickListener != null) {
                    clickListener.onClick(confirm);
                }
            }
        });
        return dialog;
    }

    /**
     * Like showHtmlDialog, but the window takes the full display size and also shows an image from
     * imgUrl. Its close icon calls clickListener before dismissing, the reverse of the order in
     * showHtmlDialog.
     */
    public static Dialog showBannerDialog(Context context, String title, String content, String imgUrl,
                                          final View.OnClickListener clickListener) {

        View target = LayoutInflater.from(context).inflate(R.layout.dialog_banner, null);

        final Dialog dialog = new Dialog(context, R.style.MyDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(target);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are the whole display in pixels, so the window covers the entire
        // display.
        lp.height = display.getHeight();// 高度
        lp.width = display.getWidth(); // 宽度
        dialogWindow.setAttributes(lp);
        TextView tvTitle = target.findViewById(R.id.tv_html_title);
        tvTitle.setText(Html.fromHtml(title));
        TextView tvContent = target.findViewById(R.id.tv_html_content);
        tvContent.setText(Html.fromHtml(content));
        ImageView ivImg = target.findViewById(R.id.iv_iamge);
        ImageLoader.loadImage(context,imgUrl,ivImg);
        final ImageView closeImg = target.findViewById(R.id.img_close);
        ClickHelper.setOnDebouncedClick(closeImg, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (clickListener != null) {
                    clickListener.onClick(closeImg);
                }
                dialog.dismiss();

            }
        });
        return dialog;
    }

    /**
     * Builds a notice dialog that shows App's register reward text when it is non-null and
     * otherwise keeps the layout's text; the debounced button is its only control, and outside
     * taps do not close it.
     */
    public static Dialog showNoticeDialog(Context context) {
        View target = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(target);
        dialog.setCanceledOnTouchOutside(false);
        TextView content = target.findViewById(R.id.tv_notice_content);
        if (App.getInstance().getRegisterReward() != null) {
            content.setText(App.getInstance().getRegisterReward());
        }
        final TextView cancel = target.findViewById(R.id.btn_i_know);
        ClickHelper.setOnDebouncedClick(cancel, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds the agreement dialog: the content's HTML links become bold tappable spans, and ok and
     * cancel each call their listener, if set, with BUTTON_POSITIVE or BUTTON_NEGATIVE before
     * dismissing. Outside taps are ignored.
     */
    public static Dialog showAgreementDialog(Context context,String title,  String content,
                                             String cancelButton, String okButton, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener){
        View target = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(target);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_title = target.findViewById(R.id.tv_title);
        tv_title.setText(Html.fromHtml(title));
        TextView tv_content = target.findViewById(R.id.tv_content);
        // toHtmlWithClickableLinks is used instead of Html.fromHtml so the links open through
        // openUri when tapped.
        tv_content.setText(toHtmlWithClickableLinks(context, content));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_content.setHighlightColor(context.getResources().getColor(R.color.color_4C00BAE0));
        // A NoUnderlineSpan is laid over the whole content in the link colour without underline;
        // the instanceof check guards the cast, since getText is declared to return a plain
        // CharSequence.
        UnderlineSpan unSpan = new NoUnderlineSpan();
        if(tv_content.getText() instanceof Spannable){
            Spannable s = (Spannable) tv_content.getText();
            s.setSpan(unSpan, 0, s.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        final TextView cancel = target.findViewById(R.id.tv_cancel);
        cancel.setText(Html.fromHtml(cancelButton));
        // The app name is read from a string resource in another library's R class and shown in
        // the welcome line.
        String appName = context.getResources().getString(com.bytedance.applog.R.string.app_name);
        final TextView save = target.findViewById(R.id.tv_save);
        final TextView tvVersion = target.findViewById(R.id.tv_version);
        tvVersion.setText("欢迎使用"+appName+"APP");
        save.setText(Html.fromHtml(okButton));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                        cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                }
                dialog.dismiss();
            }
        });

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links are
        // drawn but do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }

    /**
     * Builds a two-button choice dialog with fixed layout text; each button calls its listener, if
     * set, with BUTTON_NEGATIVE or BUTTON_POSITIVE and then dismisses. Outside taps are ignored.
     */
    public static Dialog showChoiceDialog(Context context, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener){
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        // The cancel view is made visible explicitly, whatever the layout's default.
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();

            }
        });

        TextView tvSave = inflate.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okListener != null) {
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();

            }
        });
        return dialog;
    }


    /**
     * Shared builder for the simple dialogs. Title, content and labels are HTML; an empty title
     * hides the title and its divider, a null cancel label leaves the cancel view untouched, and a
     * null ok label keeps the ok view's layout text. When okListener is null or isClickOutside is
     * true, the ok/cancel bar and cancel view are hidden and ok gets the capsule background.
     */
    public static Dialog showDialogWithLayout(int layoutId,Context context, String title, String content, String okButton, String cancelButton, int topIconResId,
                                               final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener,final boolean isClickOutside) {

        View target = LayoutInflater.from(context).inflate(layoutId, null);

        final Dialog dialog = new Dialog(context, R.style.MyDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // isClickOutside is negated here: passing true makes outside taps leave the dialog open,
        // and the same flag later hides the ok/cancel bar.
        dialog.setCanceledOnTouchOutside(!isClickOutside);
        dialog.setContentView(target);
        final TextView tv_title = target.findViewById(R.id.tv_title);
        final TextView tv_title_bottom_line = target.findViewById(R.id.tv_title_bottom_line);
        // TextUtils.isEmpty treats both null and the empty string as no title.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(Html.fromHtml(title));
            tv_title.setVisibility(View.VISIBLE);
        }else{
            tv_title.setVisibility(View.GONE);
            tv_title_bottom_line.setVisibility(View.GONE);
        }


        final TextView tv_content = target.findViewById(R.id.tv_content);
        if(!TextUtils.isEmpty(content)) {
            tv_content.setText(Html.fromHtml(content));
        }

        // A non-zero icon id draws that drawable above the content with 20 dp of padding and sets
        // the text to the sp_20 dimension in pixels.
        if(topIconResId != 0){
            tv_content.setCompoundDrawablesWithIntrinsicBounds(0,topIconResId,0,0);
            tv_content.setCompoundDrawablePadding(DensityUtil.dpToPx(context,20.0F));
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.sp_20));
        }
        DebugLog.logDebug("dddddddd:"+(content == null ? 0 : content.length()));
        // Content longer than 60 characters is left-aligned at the sp_18 size; this runs after the
        // icon step, so with both an icon and long content sp_18 wins. Example: a 61-character
        // message is left-aligned, a 60-character one keeps the layout's alignment. The length
        // counts the raw HTML string, tags included.
        if(content != null && content.length() > 60){
            tv_content.setGravity(Gravity.LEFT);
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.sp_18));
        }

        final TextView tv_ok = target.findViewById(R.id.tv_save);
        final TextView tv_cancel = target.findViewById(R.id.tv_cancel);

        // Cancel dismisses first and then notifies cancelListener, so the listener receives an
        // already dismissed dialog.
        if(cancelButton != null) {
            tv_cancel.setText(Html.fromHtml(cancelButton));
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
        }
        if(okButton != null) {
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText(Html.fromHtml(okButton));
        }
        // The ok view always gets a click handler, even without a label or listener; it notifies
        // okListener, if set, and then dismisses.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (okListener != null) {
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

                }
                dialog.dismiss();
            }
        });
        // Runs after the cancel view was set up, so hiding it here overrides the visibility set
        // for a non-null cancel label.
        if (okListener == null||isClickOutside) {
            target.findViewById(R.id.ll_ok_cancel_bar).setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setBackgroundResource(R.drawable.capsule_enable);
        }


        if(okButton!=null){
            tv_ok.setText(Html.fromHtml(okButton));
        }


        return dialog;
    }

    /**
     * Returns true only when view is an EditText and the touch point lies outside its bounds in
     * window coordinates; the strict comparisons count a touch on the edge as outside. A null or
     * non-EditText view gives false. Example: at window position 100,200 with size 300 by 50 the
     * bounds are x 100 to 400 and y 200 to 250, so a touch at x 100, y 220 returns true.
     */
    public static boolean isTouchOutsideEditText(View view,MotionEvent event){
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int top = location[1];
            int bottom = top + view.getHeight();
            int left = location[0];
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 不带下划线的链接样式
     */
    public static class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Uses the paint's link colour and turns underline off for the text the span covers.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 唤醒浏览器
     */
    public static void openInBrowser(Context context,String link){
        // Checks that some activity can handle the VIEW intent before starting it, since starting
        // an unresolved intent throws; the chooser then lets the user pick a browser. Without a
        // handler a short toast asks the user to install a browser, using the application context.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");

        Uri content_url = Uri.parse(link);
        intent.setData(content_url);
        if(intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }else{
            Toast.makeText(context.getApplicationContext(),"请下载浏览器",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds a bottom-anchored, full-width privacy dialog whose checkbox label holds the privacy
     * string with tappable links. Tapping the ll_privacy row reports BUTTON_POSITIVE to
     * clickListener, if set, and dismisses; outside taps are ignored.
     */
    public static Dialog showPrivacyDialog(Context context, final DialogInterface.OnClickListener clickListener){
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        final LinearLayout ll_privacy = inflate.findViewById(R.id.ll_privacy);
        // The found view is cast to AppCompatCheckBox, so the layout must declare that type or a
        // subclass with the id cb_privacy.
        final  CheckBox cb_privacy = (AppCompatCheckBox) inflate.findViewById(R.id.cb_privacy);
        UnderlineSpan unSpan = new NoUnderlineSpan();
        if(cb_privacy.getText() instanceof Spannable){
            Spannable s = (Spannable) cb_privacy.getText();
            s.setSpan(unSpan, 0, s.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The movement method lets the ClickableSpans from toHtmlWithClickableLinks receive taps
        // inside the checkbox label.
        cb_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        cb_privacy.setText(toHtmlWithClickableLinks(context, context.getResources().getString(R.string.home_frag_privacy)));
        cb_privacy.setHighlightColor(context.getResources().getColor(R.color.color_4C00BAE0));
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window=dialog.getWindow();
        ll_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            }
        });
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        // Bottom gravity with full width and wrapped height makes the dialog sit along the bottom
        // edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public static void openHtmlPage(Context context, Bundle bundle) {
        // Opens ActHtml with the given bundle, and a null bundle does nothing. The bundle must
        // hold a URL string: one starting with a slash is a path and gets AppConfig.attachUrl
        // prefixed, any other is passed on as is. The result is written back into the same bundle,
        // so the caller's bundle changes too.
        if (bundle == null) return;
        Intent intent = new Intent(context, ActHtml.class);
        String urlString = bundle.getString("URL");

        if (urlString.startsWith("/")) {
            // Example: for a URL of /news/1 the activity receives attachUrl followed directly by
            // /news/1.
            urlString = AppConfig.attachUrl + urlString;
        }else if (urlString.startsWith("https://h5.example")){
        }
        DebugLog.logDebug("url:"+urlString);
        bundle.putString("URL", urlString);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开内嵌页面
     */
    public static void openUrl(Context context,String url){
        // Wraps url in a fresh bundle under the URL key that openHtmlPage reads, so the same
        // slash-prefix rule applies.
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openHtmlPage(context, bundle);
    }

    /**
     * Binds purchase card options to rows: name, times value, unit price, buy price,
     * struck-through original price and a selected style. Selection comes from each item's
     * isSelect flag, which the adapter never changes, so the click handler must update the items
     * and refresh the list.
     */
    public static class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
        private LayoutInflater inflater;
        /**
         * The initial empty list is replaced by the constructor argument, which is kept by
         * reference, so later changes to that list appear after a refresh.
         */
        private List<ChooseWayBean.CardConfigss> cardConfigs = new ArrayList<>();
        private Context context;
        private OnItemClickListener itemClickListener;

        public CardAdapter(Context context,List<ChooseWayBean.CardConfigss> chooseWayBeans) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.cardConfigs = chooseWayBeans;
        }

        @Override
        public void onBindViewHolder(final CardViewHolder holder, int position) {

            final ChooseWayBean.CardConfigss cardConfigss = cardConfigs.get(position);
            cardConfigss.getStatus();
            holder.titleView.setText(cardConfigss.getName());
            holder.timesView.setText("可获得"+cardConfigss.getTimes()+"个环保袋");
            // Prices are strings parsed with Integer.valueOf before formatting, so a null or
            // non-numeric price throws NumberFormatException when the row is bound.
            holder.unitPriceView.setText("低至"+ MiscUtil.formatPrice(Integer.valueOf(cardConfigss.getUnitPrice()))+"元/个");
            holder.buyPriceView.setText(MiscUtil.formatPrice(Integer.valueOf(cardConfigss.getBuyPrice())));
            holder.originalPriceView.setText(MiscUtil.formatPrice(Integer.valueOf(cardConfigss.getOriginalPrice()))+"元");
            if(cardConfigss.isSelect()){
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.choose_card_selected_bg));
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.choose_card_unselected_bg));
                holder.selectedIcon.setVisibility(View.GONE);
            }

            // The strike-through is applied on every bind, since a recycled view keeps whatever
            // paint state it had before.
            holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time instead of being captured at bind, so it
                    // stays correct after items move; it can be RecyclerView.NO_POSITION while the
                    // adapter is updating.
                    int index = holder.getAdapterPosition();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index, view);
                    }

                }
            });
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.view_card_list_item, parent, false);
            return new CardViewHolder(view);
        }
        /**
         * Swaps in a new list reference and redraws every row, with no diffing.
         */
        public void setCardConfigs(List<ChooseWayBean.CardConfigss> cardConfigs) {
            this.cardConfigs = cardConfigs;
            notifyDataSetChanged();
        }


        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            // The list must be non-null, since size() is called on it directly.
            return cardConfigs.size();
        }


        /**
         * Caches the row's child views once per created view, so binding does not search the view
         * tree again.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout container;
            private TextView titleView;
            private TextView timesView;
            private TextView unitPriceView;
            private TextView originalPriceView;
            private TextView buyPriceView;
            private ImageView selectedIcon;

            public CardViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl_container);
                titleView = itemView.findViewById(R.id.tv_name);
                timesView = itemView.findViewById(R.id.tv_times);
                unitPriceView = itemView.findViewById(R.id.tv_unit_price);
                originalPriceView  = itemView.findViewById(R.id.tv_original_price);
                buyPriceView  = itemView.findViewById(R.id.tv_price);
                selectedIcon  = itemView.findViewById(R.id.iv_selected);
            }
        }
    }

    /**
     * 回调——点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position read at click time and view is the tapped row.
         */
        void onItemClick(int position, View view);

    }
}
