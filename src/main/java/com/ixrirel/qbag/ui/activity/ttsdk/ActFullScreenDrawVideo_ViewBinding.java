/*
 * Butter Knife view binding for ActFullScreenDrawVideo: the constructor finds frameLayout and
 * group_view in the source view and assigns them to the activity's fields, throwing if either is
 * missing or of the wrong type, and unbind clears them.
 */
package com.ixrirel.qbag.ui.activity.ttsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActFullScreenDrawVideo_ViewBinding extends BaseActivity_ViewBinding {
  private ActFullScreenDrawVideo target;

  @UiThread
  public ActFullScreenDrawVideo_ViewBinding(ActFullScreenDrawVideo target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'mGroupView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActFullScreenDrawVideo target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mGroupView = null;

    super.unbind();
  }
}
