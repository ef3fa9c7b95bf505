/*
 * Butter Knife binding for ActGuide: the constructor finds tv_jump in the source view and stores
 * it in mTvJump, and unbind clears that field before handing off to the base binding.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActGuide_ViewBinding extends BaseActivity_ViewBinding {
  private ActGuide target;

  @UiThread
  public ActGuide_ViewBinding(ActGuide target, View source) {
    super(target, source);

    this.target = target;

    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
  }

  @Override
  public void unbind() {
    ActGuide target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvJump = null;

    super.unbind();
  }
}
