/*
 * Connects ActMyGold's @BindView fields to views in the inflated layout and clears them again for
 * Butter Knife. The constructor looks up each id with findRequiredViewAsType, which fails when a
 * view is missing or has a different type; unbind nulls the same fields and rejects a second call.
 * signButton is not set here; renderSign assigns it.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.ViewTaskList;

public class ActMyGold_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private ActMyGold target;

    @UiThread
    public ActMyGold_ViewBinding(ActMyGold target, View source) {
        // The base binding runs first, so fields declared in BaseActivity are bound before this
        // class's fields.
        super(target, source);

        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.mViewSign = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'mViewSign'", LinearLayout.class);
        target.mLayMyGold = Utils.findRequiredViewAsType(source, R.id.lay_my_gold, "field 'mLayMyGold'", LinearLayout.class);
        target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'mLayTitle'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mBtnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'mBtnExchange'", TextView.class);
        target.mTvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'mTvGoldNum'", TextView.class);
        target.mBtnRec = Utils.findRequiredViewAsType(source, R.id.btn_rec, "field 'mBtnRec'", ImageView.class);
        target.mBtnSignDes = Utils.findRequiredViewAsType(source, R.id.btn_sign_des, "field 'mBtnSignDes'", ImageView.class);
        target.mViewTask = Utils.findRequiredViewAsType(source, R.id.view_task, "field 'mViewTask'", ViewTaskList.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", LinearLayout.class);
        target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.btn_banner_close, "field 'mBtnBannerClose'", ImageView.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapseActionView, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.btMordTask = Utils.findRequiredViewAsType(source, R.id.btMordTask, "field 'btMordTask'", TextView.class);
        target.llFr = Utils.findRequiredViewAsType(source, R.id.llFr, "field 'llFr'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ActMyGold target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.mViewSign = null;
        target.mLayMyGold = null;
        target.mLayTitle = null;
        target.mTvTitle = null;
        target.mBtnExchange = null;
        target.mTvGoldNum = null;
        target.mBtnRec = null;
        target.mBtnSignDes = null;
        target.mViewTask = null;
        target.mBannerView = null;
        target.mBtnBannerClose = null;
        target.mBtnBack = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.btMordTask = null;
        target.llFr = null;

        // The base class clears its own fields after this subclass's fields are nulled.
        super.unbind();
    }
}
