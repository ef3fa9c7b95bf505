/*
 * Binds ActExchangeList's refresh layout, record list and empty-text fields to views in the layout
 * after the base binding has run, and clears them on unbind. Each lookup is required, so a missing
 * id or a view of the wrong type throws while binding. Unbind nulls the target first, so a second
 * call throws IllegalStateException.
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

public class ActExchangeList_ViewBinding extends BaseActivity_ViewBinding {
  private ActExchangeList target;

  @UiThread
  public ActExchangeList_ViewBinding(ActExchangeList target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActExchangeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
