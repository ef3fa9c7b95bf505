/*
 * Binds ActMoreTask's task-list and coin-count views by id in the constructor and clears them in
 * unbind. Each lookup is required and type-checked, unbind nulls both fields before calling the
 * base unbind, and a second unbind throws IllegalStateException.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.ViewTaskList;

public class ActMoreTask_ViewBinding extends BaseActivity_ViewBinding {
  private ActMoreTask target;

  @UiThread
  public ActMoreTask_ViewBinding(ActMoreTask target, View source) {
    super(target, source);
    this.target = target;
    target.mViewTask = Utils.findRequiredViewAsType(source, R.id.mViewTask, "field 'mViewTask'", ViewTaskList.class);
    target.mGoldNum = Utils.findRequiredViewAsType(source, R.id.mGoldNum, "field 'mGoldNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ActMoreTask target = this.target;
    // target is set to null after the first call, which is what lets a repeated unbind be
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTask = null;
    target.mGoldNum = null;

    super.unbind();
  }
}
