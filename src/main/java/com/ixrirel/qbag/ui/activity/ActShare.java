/*
 * Screen that asks InvitePresenter to load user info once it is injected and laid out, but only
 * when the network is available. The result reaches onSuccess, which ignores it.
 */
package com.ixrirel.qbag.ui.activity;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.view.MyInvitedView;

public class ActShare extends BaseActivity<InvitePresenter> implements MyInvitedView {


    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initEventAndData() {
        // With no network the request is skipped, and nothing in this class retries it later.
        if (!callbackHandler.isNetworkAvailable()) {
            return;
        }
        fetchShareData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    private void fetchShareData() {
        mPresenter.loadUserInfo();
    }

    @Override
    public void onSuccess(Object data) {
    }
}
