/*
 * Binds the about screen's four views from the inflated layout and releases them again. The
 * constructor fills the activity's fields right after the base binding has run. unbind clears them
 * and then hands over to the base binding.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActAboutus_ViewBinding extends BaseActivity_ViewBinding {
  private ActAboutus target;

  @UiThread
  public ActAboutus_ViewBinding(ActAboutus target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here at bind time rather than later as a null or cast error.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_about_content, "field 'mTvContent'", TextView.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    target.mIvlogo = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvlogo'", ImageView.class);
    target.mTTContentframeLayout = Utils.findRequiredViewAsType(source, R.id.tt_content_frame, "field 'mTTContentframeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ActAboutus target = this.target;
    // Clearing the target is the guard: a second unbind finds it null and throws rather than
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvAppVersion = null;
    target.mIvlogo = null;
    target.mTTContentframeLayout = null;

    // The base bindings are released last, after this class has dropped its own view references.
    super.unbind();
  }
}
