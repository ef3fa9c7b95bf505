/*
 * Butter Knife binding for ActPub. The constructor finds the content frame and the group layout in
 * the source view by id and writes them into the activity's fields, failing if either is missing
 * or of the wrong type. unbind nulls both fields before the base binding unbinds.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActPub_ViewBinding extends BaseActivity_ViewBinding {
  private ActPub target;

  @UiThread
  public ActPub_ViewBinding(ActPub target, View source) {
    super(target, source);
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'mFrameLayout'", FrameLayout.class);
    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroupView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActPub target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mGroupView = null;

    super.unbind();
  }
}
