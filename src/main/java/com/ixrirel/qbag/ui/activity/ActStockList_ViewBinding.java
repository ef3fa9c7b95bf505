/*
 * Binds the refresh layout, empty-text view and list view of ActStockList to its fields from the
 * inflated view, and nulls them on unbind. Each lookup is required, so a layout missing one of
 * these ids fails when the binding is created.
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

public class ActStockList_ViewBinding extends BaseActivity_ViewBinding {
  private ActStockList target;

  @UiThread
  public ActStockList_ViewBinding(final ActStockList target, View source) {
    super(target, source);
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActStockList target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
