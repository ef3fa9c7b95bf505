/*
 * Builds a centred loading dialog from the dialog_loading layout, with an optional message line
 * and a frame animation that starts on window focus changes. create sets the content view, and
 * setMessage needs that view to find its TextView. The static show returns a cancelable instance
 * from create but does not call Dialog.show itself.
 */
package com.ixrirel.qbag.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.ixrirel.qbag.R;

/**
 * Every create call builds a new dialog. setMessage and onWindowFocusChanged act
 * on the dialog they are called on.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static LoadingDialog show(Context context) {
        return create(context, true);
    }

    public static LoadingDialog create(Context context, boolean cancelable) {
        LoadingDialog instance = new LoadingDialog(context, R.style.dialog_loading);
        instance.setContentView(R.layout.dialog_loading);
        instance.setCancelable(cancelable);
        // Centring is done by editing the live attributes object that getWindow returns.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    public LoadingDialog setMessage(String msg) {
        TextView msgView = findViewById(R.id.id_tv_loadingmsg);
        // Null or empty text hides the message line, so no blank row is left.
        if (msg == null || msg.equals("")) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setText(msg);
            msgView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, whether focus is gained or lost. Resetting the
        // background each time gives a fresh AnimationDrawable to start. The cast requires
        // round_progress to be an animation-list drawable.
        ImageView imageView = findViewById(R.id.loading_image);
        if (imageView == null) return;
        // 加载动画
        imageView.setBackgroundResource(R.drawable.round_progress);
        // 通过ImageView对象拿到背景显示的AnimationDrawable
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }
}
