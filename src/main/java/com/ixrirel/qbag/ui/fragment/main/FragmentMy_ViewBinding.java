/*
 * Connects FragmentMy's bound view fields to the inflated layout and disconnects them again. The
 * constructor looks up each of the 19 views by id in source and assigns it to the matching field
 * of target. Utils.findRequiredViewAsType throws IllegalStateException, naming the field, if a
 * view is missing or has another type. unbind sets all 19 fields back to null and drops the
 * target, so a second call fails.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentMy target;

  @UiThread
  public FragmentMy_ViewBinding(FragmentMy target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayAdView = Utils.findRequiredViewAsType(source, R.id.lay_adView, "field 'mLayAdView'", LinearLayout.class);
    target.mScrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'mScrollView2'", LinearLayout.class);
    target.mMyAvatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'mMyAvatar'", ImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor_level, "field 'mTvHonor'", TextView.class);
    target.mIvHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'mIvHonor'", ImageView.class);
    target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.btn_banner_close, "field 'mBtnBannerClose'", ImageView.class);
    target.llHuanNum = Utils.findRequiredViewAsType(source, R.id.ll_huan_num, "field 'llHuanNum'", LinearLayout.class);
    target.tvHuanNum = Utils.findRequiredViewAsType(source, R.id.tv_huan_num, "field 'tvHuanNum'", TextView.class);
    target.llLei = Utils.findRequiredViewAsType(source, R.id.ll_lei, "field 'llLei'", LinearLayout.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.llChen = Utils.findRequiredViewAsType(source, R.id.ll_chen, "field 'llChen'", LinearLayout.class);
    target.tvChenNum = Utils.findRequiredViewAsType(source, R.id.tv_chen_num, "field 'tvChenNum'", TextView.class);
    target.ivMemberCard = Utils.findRequiredViewAsType(source, R.id.iv_member_card, "field 'ivMemberCard'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.rlHaveCard = Utils.findRequiredViewAsType(source, R.id.rl_have_card, "field 'rlHaveCard'", RelativeLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
  }

  /**
   * Clears every field so the fragment holds no views after unbinding; later users of them, such
   * as showError's check of mRefreshLayout, see null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMy target = this.target;
    // Fails at once on a second unbind instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLayAdView = null;
    target.mScrollView2 = null;
    target.mMyAvatar = null;
    target.mTvNick = null;
    target.mTvHonor = null;
    target.mIvHonor = null;
    target.mBtnBannerClose = null;
    target.llHuanNum = null;
    target.tvHuanNum = null;
    target.llLei = null;
    target.tvShopNum = null;
    target.llChen = null;
    target.tvChenNum = null;
    target.ivMemberCard = null;
    target.mScrollView = null;
    target.rlHaveCard = null;
    target.tvCardNum = null;
    target.tvCardName = null;
  }
}
