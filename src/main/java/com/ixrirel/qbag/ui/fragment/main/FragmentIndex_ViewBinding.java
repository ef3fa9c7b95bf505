/*
 * Links a FragmentIndex to the views of its inflated layout and unlinks it again. The constructor
 * looks up each view by ID in source, checks its class and stores it in a field of the target
 * fragment. unbind throws if it has already run, then nulls the same fields in the same order. A
 * field read by the fragment between the two calls is therefore non-null, and a read after unbind
 * gets null.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.view.xmarqueeview.XMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentIndex_ViewBinding implements Unbinder {
  private FragmentIndex target;

  /**
   * Call on the main thread once the layout is inflated. A missing ID, or a view of another class,
   * makes the lookup throw IllegalStateException with the quoted field name in its message. A
   * layout change that removes any of these views therefore shows up here.
   */
  @UiThread
  public FragmentIndex_ViewBinding(FragmentIndex target, View source) {
    this.target = target;

    // The XMarqueeView is looked up by ID tv_randowm_phoneNum and stored in mTvRandowmPhoneNum; a
    // rename of either the field or the ID must be mirrored here.
    target.mTvRandowmPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_randowm_phoneNum, "field 'mTvRandowmPhoneNum'", XMarqueeView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnQbag = Utils.findRequiredViewAsType(source, R.id.btn_qbag, "field 'mBtnQbag'", ImageView.class);
    target.mBtnQbagSamll = Utils.findRequiredViewAsType(source, R.id.btn_qbag_samll, "field 'mBtnQbagSamll'", ImageView.class);
    target.mTvDayModel = Utils.findRequiredViewAsType(source, R.id.tv_day_model, "field 'mTvDayModel'", TextView.class);
    target.mTvNextLevelName = Utils.findRequiredViewAsType(source, R.id.tv_next_level_name, "field 'mTvNextLevelName'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvHornName = Utils.findRequiredViewAsType(source, R.id.tv_horn_name, "field 'mTvHornName'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvProgressString = Utils.findRequiredViewAsType(source, R.id.tv_progress_string, "field 'mTvProgressString'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mViewTask = Utils.findRequiredViewAsType(source, R.id.view_task, "field 'mViewTask'", ViewTaskList.class);
    target.mBtnTaskMore = Utils.findRequiredViewAsType(source, R.id.btn_task_more, "field 'mBtnTaskMore'", TextView.class);
    target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.btn_banner_close, "field 'mBtnBannerClose'", ImageView.class);
    target.mBtnSelfUpAdBanner = Utils.findRequiredViewAsType(source, R.id.btn_self_up_ad_banner, "field 'mBtnSelfUpAdBanner'", ImageView.class);
    target.mBtnSelfUnderAdBanner = Utils.findRequiredViewAsType(source, R.id.btn_self_under_ad_banner, "field 'mBtnSelfUnderAdBanner'", ImageView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.lay_banner_frame, "field 'mBannerView'", LinearLayout.class);
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'mLayProgress'", LinearLayout.class);
    // Unlike the other lookups, this ID comes from the R class of the com.guoxiaoxing.phoenix
    // library. The coordinator view in the layout must therefore carry the ID that library
    // declares.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, com.guoxiaoxing.phoenix.R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // iv1 to iv6 are six separate ImageView lookups whose IDs match their field names.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);



    // rlBanner and llShop are the last two views bound here, and unbind clears them last in the
    // same order.
    target.rlBanner=Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);

    target.llShop=Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line releases one view reference so the fragment does not keep the destroyed view tree
    // alive. The list matches the constructor's bindings one for one, so a new binding needs a new
    // line here.
    target.mTvRandowmPhoneNum = null;
    target.mSmartRefreshLayout = null;
    target.mBtnQbag = null;
    target.mBtnQbagSamll = null;
    target.mTvDayModel = null;
    target.mTvNextLevelName = null;
    target.mScrollView = null;
    target.mTvHornName = null;
    target.mTvLevelName = null;
    target.mIvLevel = null;
    target.mTvProgressString = null;
    target.mProgressBar = null;
    target.mViewTask = null;
    target.mBtnTaskMore = null;
    target.mBtnBannerClose = null;
    target.mBtnSelfUpAdBanner = null;
    target.mBtnSelfUnderAdBanner = null;
    target.mBannerView = null;
    target.mLayProgress = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.ivTest = null;
    target.rlBanner=null;
    target.llShop=null;
  }
}
