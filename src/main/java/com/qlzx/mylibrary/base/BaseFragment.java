package com.qlzx.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page whose content from getContentView sits in a loading layout. Once the view exists it
 * runs initView and then initData.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected LoadingLayout loadingLayout;

    public abstract void initView();

    public abstract void initData();

    public abstract View getContentView(FrameLayout container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        loadingLayout = new LoadingLayout(context);
        loadingLayout.addView(getContentView(loadingLayout));
        return loadingLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
}
