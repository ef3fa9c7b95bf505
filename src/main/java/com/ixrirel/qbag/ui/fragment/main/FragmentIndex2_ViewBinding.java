/*
 * Links a FragmentIndex2 to the views of its inflated layout and later unlinks it. The constructor
 * finds each view by ID inside source and writes it into a field of the target fragment. unbind
 * writes null into the same fields and drops the target. The two calls pair up once: the
 * fragment's code can rely on these fields only between them, and a second unbind throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FragmentIndex2_ViewBinding implements Unbinder {
  /**
   * Stays null once unbind has run.
   */
  private FragmentIndex2 target;

  /**
   * Must run on the main thread after the layout has been inflated into source. Each
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when source
   * lacks the ID or the view is not of the given class. A layout that drops or retypes any of
   * these views therefore fails here.
   */
  @UiThread
  public FragmentIndex2_ViewBinding(FragmentIndex2 target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnQbag = Utils.findRequiredViewAsType(source, R.id.btn_qbag, "field 'mBtnQbag'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mViewTask = Utils.findRequiredViewAsType(source, R.id.view_task, "field 'mViewTask'", ViewTaskList.class);
    target.mBtnTaskMore = Utils.findRequiredViewAsType(source, R.id.btn_task_more, "field 'mBtnTaskMore'", TextView.class);
    target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.btn_banner_close, "field 'mBtnBannerClose'", ImageView.class);
    // mBannerView gets the LinearLayout with ID lay_banner_frame; the XBanner itself goes to
    // xBanner further down.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.lay_banner_frame, "field 'mBannerView'", LinearLayout.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);

    target.rlBanner=Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);

    target.llShop=Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);

    target.xBanner=Utils.findRequiredViewAsType(source, R.id.x_banner, "field 'xBanner'", XBanner.class);
    target.tvTimeType=Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.tvHuanType=Utils.findRequiredViewAsType(source, R.id.tv_huan_type, "field 'tvHuanType'", TextView.class);
    target.llTe=Utils.findRequiredViewAsType(source, R.id.ll_te, "field 'llTe'", LinearLayout.class);
    target.rlvShop=Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlvShop'", RecyclerView.class);
    target.ivTou=Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", ImageView.class);

    // These four, and childline below, use findRequiredView. It only checks that the ID exists and
    // returns a plain View with no class check.
    target.homeTe1=Utils.findRequiredView(source, R.id.home_te1, "field 'homeTe1'");
    target.homeTe2=Utils.findRequiredView(source, R.id.home_te2, "field 'homeTe2'");
    target.homeTe3=Utils.findRequiredView(source, R.id.home_te3, "field 'homeTe3'");
    target.homeTe4=Utils.findRequiredView(source, R.id.home_te4, "field 'homeTe4'");

    // The typeN groups hold N image views each, from one for type1 up to four for type4.
    target.type1_iv=Utils.findRequiredViewAsType(source, R.id.type1_iv, "field 'type1_iv'", ImageView.class);

    target.type2_iv=Utils.findRequiredViewAsType(source, R.id.type2_iv, "field 'type2_iv'", ImageView.class);
    target.type2_iv2=Utils.findRequiredViewAsType(source, R.id.type2_iv2, "field 'type2_iv2'", ImageView.class);

    target.type3_iv1=Utils.findRequiredViewAsType(source, R.id.type3_iv1, "field 'type3_iv1'", ImageView.class);
    target.type3_iv2=Utils.findRequiredViewAsType(source, R.id.type3_iv2, "field 'type3_iv2'", ImageView.class);
    target.type3_iv3=Utils.findRequiredViewAsType(source, R.id.type3_iv3, "field 'type3_iv3'", ImageView.class);

    target.type4_iv1=Utils.findRequiredViewAsType(source, R.id.type4_iv1, "field 'type4_iv1'", ImageView.class);
    target.type4_iv2=Utils.findRequiredViewAsType(source, R.id.type4_iv2, "field 'type4_iv2'", ImageView.class);
    target.type4_iv3=Utils.findRequiredViewAsType(source, R.id.type4_iv3, "field 'type4_iv3'", ImageView.class);
    target.type4_iv4=Utils.findRequiredViewAsType(source, R.id.type4_iv4, "field 'type4_iv4'", ImageView.class);

    // rllList is bound to ID rl_list as a LinearLayout, so that element in the layout must be a
    // LinearLayout or a subclass.
    target.rllList=Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rllList'", LinearLayout.class);
    target.rlvType=Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);

    target.parentLayout=Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.childline=Utils.findRequiredView(source, R.id.childline, "field 'childline'");

    target.llBanner=Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIndex2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, and fragment code
    // that reads any of them afterwards gets null.
    target.mSmartRefreshLayout = null;
    target.mBtnQbag = null;
    target.mScrollView = null;
    target.mIvLevel = null;
    target.mViewTask = null;
    target.mBtnTaskMore = null;
    target.mBtnBannerClose = null;
    target.mBannerView = null;
    target.ivTest = null;

    // This group clears every view bound after ivTest, in constructor order. A view added to the
    // constructor needs a matching line here.
    target.rlBanner=null;
    target.llShop=null;
    target.xBanner=null;
    target.tvTimeType=null;
    target.tvHuanType=null;
    target.llTe=null;
    target.rlvShop=null;
    target.ivTou=null;
    target.homeTe1=null;
    target.homeTe2=null;
    target.homeTe3=null;
    target.homeTe4=null;
    target.type1_iv=null;
    target.type2_iv=null;
    target.type2_iv2=null;
    target.type3_iv1=null;
    target.type3_iv2=null;
    target.type3_iv3=null;
    target.type4_iv1=null;
    target.type4_iv2=null;
    target.type4_iv3=null;
    target.type4_iv4=null;
    target.rllList=null;
    target.rlvType=null;

    target.parentLayout=null;
    target.childline=null;
    target.llBanner=null;
  }
}
