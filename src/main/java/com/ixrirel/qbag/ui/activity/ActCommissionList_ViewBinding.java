/*
 * Finds ActCommissionList's refresh layout, recycler and empty view in the root view, throwing if
 * one is missing or of the wrong type. On unbind it nulls them before the base part. The recycler
 * must be an EmptyRecyclerView in the layout for the typed lookup to succeed.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActCommissionList_ViewBinding extends BaseActivity_ViewBinding {
  private ActCommissionList target;

  @UiThread
  public ActCommissionList_ViewBinding(ActCommissionList target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActCommissionList target = this.target;
    // The target is cleared just below, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
