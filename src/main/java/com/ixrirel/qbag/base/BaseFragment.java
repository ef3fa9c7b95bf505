package com.ixrirel.qbag.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.di.component.DaggerFragmentComponent;
import com.ixrirel.qbag.di.component.FragmentComponent;
import com.ixrirel.qbag.di.module.FragmentModule;
import com.ixrirel.qbag.ui.activity.ActivityMessageHandler;
import com.ixrirel.qbag.util.ToastUtil;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base for the main-screen fragments. onCreateView inflates getLayoutId(), binds the views, runs
 * initView() and initInjector() (where subclasses inject), attaches the presenter and then runs
 * initEventAndData(). lazyLoad() runs once, the first time the fragment is shown.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {

    @Inject
    protected T presenter;
    protected Context mContext;
    protected Activity mActivity;
    protected View rootView;
    protected ActivityMessageHandler handler;
    private Unbinder unbinder;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void lazyLoad();

    protected void initView() {
    }

    protected void initInjector() {
    }

    protected void initEventAndData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        handler = new ActivityMessageHandler(Looper.getMainLooper(), mActivity);
        initView();
        initInjector();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initEventAndData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (!loaded && rootView != null && isResumed() && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (handler != null) {
            handler.dismissDialogs();
        }
    }

    protected FragmentComponent createComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.buildAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void showDefaultLoading() {
        showLoading("加载中");
    }

    @Override
    public void showLoading(String msg) {
        sendMessage(msg, 2);
    }

    @Override
    public void cancelLoading() {
        sendMessage("", 1);
    }

    /**
     * "401" is an expired login: the host page logs out and asks for a new one. Any other text is
     * shown in a dialog.
     */
    @Override
    public void showError(String err) {
        if ("401".equals(err) && mActivity instanceof BaseView) {
            ((BaseView) mActivity).showError(err);
        } else {
            cancelLoading();
            postErrorMessage(err);
        }
    }

    protected void postErrorMessage(String msg) {
        sendMessage(msg, 3);
    }

    @Override
    public void showMsg(String msg) {
        new ToastUtil(mContext).showDefault(msg);
    }

    private void sendMessage(Object object, int msgType) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = msgType;
        message.obj = object;
        handler.sendMessage(message);
    }
}
