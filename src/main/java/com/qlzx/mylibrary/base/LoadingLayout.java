package com.qlzx.mylibrary.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a page's content. Status 0 shows it; any other status hides it while the page loads.
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
