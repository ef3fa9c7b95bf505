/*
 * ButterKnife binding for ActMain: the constructor finds group_view in the source view and assigns
 * it to mGroupView, failing if it is missing or of the wrong type; unbind clears the field.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActMain_ViewBinding extends BaseActivity_ViewBinding {
  private ActMain target;

  @UiThread
  public ActMain_ViewBinding(ActMain target, View source) {
    super(target, source);

    this.target = target;

    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'mGroupView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ActMain target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupView = null;

    super.unbind();
  }
}
