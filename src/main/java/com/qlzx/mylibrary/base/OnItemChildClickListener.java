package com.qlzx.mylibrary.base;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
