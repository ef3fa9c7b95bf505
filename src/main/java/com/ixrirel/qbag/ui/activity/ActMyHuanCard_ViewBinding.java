/*
 * Binds ActMyHuanCard's five view fields by id through ButterKnife, after the base class binding
 * has set up its own views. unbind nulls the target reference first, so a second call throws
 * IllegalStateException. It then clears each field and lets the base class release the rest.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMyHuanCard_ViewBinding extends BaseActivity_ViewBinding {
  private ActMyHuanCard target;

  @UiThread
  public ActMyHuanCard_ViewBinding(ActMyHuanCard target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and field types must stay in step.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActMyHuanCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.rlBuy = null;
    target.tv = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
