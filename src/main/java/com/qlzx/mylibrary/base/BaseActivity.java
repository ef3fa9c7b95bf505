package com.qlzx.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with a title bar over a loading layout that holds the page from getLayoutId(). After
 * the views are in place it runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context context;
    protected TitleBar titleBar;
    protected LoadingLayout loadingLayout;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        loadingLayout = new LoadingLayout(this);
        getLayoutInflater().inflate(getLayoutId(), loadingLayout, true);
        root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(loadingLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        initView();
        initData();
        initListener();
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }
}
