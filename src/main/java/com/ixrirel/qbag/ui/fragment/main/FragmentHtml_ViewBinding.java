/*
 * Connects FragmentHtml's six bound view fields to the same layout ids that FragmentHtml2 uses,
 * and clears them on unbind. Every lookup fails at bind time when the id is missing or the view
 * has another type, so a layout change is caught immediately.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHtml_ViewBinding implements Unbinder {
  private FragmentHtml target;

  @UiThread
  public FragmentHtml_ViewBinding(FragmentHtml target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mFragmentBg = Utils.findRequiredViewAsType(source, R.id.fragment_bg, "field 'mFragmentBg'", FrameLayout.class);
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw; afterwards each of the six
    // fields is null.
    FragmentHtml target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mFragmentBg = null;
    target.mainLay = null;
    target.mRefreshLayout = null;
    target.mProgress = null;
    target.ivReturn = null;
  }
}
