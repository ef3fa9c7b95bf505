/*
 * Inflates fragment_pub and injects itself through createComponent() in initView; lazy loading and
 * the SuccessView callback are left empty.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.presenter.FragmentHomePresenter;
import com.ixrirel.qbag.presenter.view.SuccessView;

/**
 * Typed on FragmentHomePresenter and implements SuccessView, whose only callback here ignores its
 * data.
 */
public class FragmentPub extends BaseFragment<FragmentHomePresenter> implements SuccessView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pub;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("arg_from");
        }
    }


    @Override
    public void onSuccess(Object data) {

    }
}
