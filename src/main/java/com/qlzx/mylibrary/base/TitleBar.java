package com.qlzx.mylibrary.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of BaseActivity: a back button on the left and the title in the middle.
 */
public class TitleBar extends LinearLayout {

    private final TextView left;
    private final TextView title;

    public TitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        left = new TextView(context);
        left.setText("返回");
        left.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setLeftImageClick(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }
}
