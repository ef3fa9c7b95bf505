/*
 * ButterKnife binder that looks up the rll_next row into ActLogout.rllNext and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActLogout_ViewBinding extends BaseActivity_ViewBinding {
  private ActLogout target;

  @UiThread
  public ActLogout_ViewBinding(ActLogout target, View source) {
    super(target, source);

    this.target = target;

    target.rllNext = Utils.findRequiredViewAsType(source, R.id.rll_next, "field 'rllNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActLogout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rllNext = null;

    super.unbind();
  }
}
