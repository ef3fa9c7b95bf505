/*
 * Binds the list activity's annotated views. The constructor first lets the base binding set up
 * its fields, then looks up each view in source by id, checks its type and assigns it to the
 * activity field. unbind clears those fields and then calls the base unbind.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActInvListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActInvListActivity target;

  @UiThread
  public ActInvListActivity_ViewBinding(ActInvListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycleView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.m_emptyView, "field 'mEmptyView'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvHuanCoin = Utils.findRequiredViewAsType(source, R.id.tv_huan_coin, "field 'tvHuanCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    ActInvListActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.llCard = null;
    target.tvPeople = null;
    target.tvHuanCoin = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
