/*
 * Binds ActMyFruits's SmartRefreshLayout, EmptyRecyclerView and empty-state TextView to its fields
 * from the inflated source view, and nulls them on unbind. Each lookup throws if the id is missing
 * or has another type. unbind throws IllegalStateException on a second call, and it clears these
 * three fields before the base binding releases its own views.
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

public class ActMyFruits_ViewBinding extends BaseActivity_ViewBinding {
  private ActMyFruits target;

  @UiThread
  public ActMyFruits_ViewBinding(ActMyFruits target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActMyFruits target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
