/*
 * Butter Knife binding for ActHtml2. The constructor looks up the container layout, bridge web
 * view and progress bar by id and stores them in the activity's fields. unbind() clears those
 * fields and then lets the base binding release its own views.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActHtml2_ViewBinding extends BaseActivity_ViewBinding {
  private ActHtml2 target;

  @UiThread
  public ActHtml2_ViewBinding(ActHtml2 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing view or one of a different type throws at bind time
    // and names the field in the message.
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
    target.mBrigeWebView = Utils.findRequiredViewAsType(source, R.id.brigeWebView, "field 'mBrigeWebView'", BridgeWebView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ActHtml2 target = this.target;
    // A second unbind() call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLay = null;
    target.mBrigeWebView = null;
    target.mBar = null;

    super.unbind();
  }
}
