/*
 * A NestedScrollView that reports clicks to a ViewClickListener. Each of the three constructors
 * stores the context and then calls initView, which adds the container as the scroll view's child.
 * onClick forwards a click only when setListener has supplied a listener.
 */
package com.ixrirel.qbag.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ViewMainMoreTabs extends NestedScrollView implements View.OnClickListener {
    private Context context;
    private ViewClickListener listener;
    private View container;

    public ViewMainMoreTabs(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ViewMainMoreTabs(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ViewMainMoreTabs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(container);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The id argument is always 0, so a listener must tell sources apart by the view.
            listener.onViewClick(0,view);
        }
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
