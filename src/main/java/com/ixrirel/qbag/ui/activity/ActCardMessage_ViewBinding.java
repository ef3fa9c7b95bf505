/*
 * Finds the four views of ActCardMessage's layout and stores them in its fields, throwing if any
 * required view is missing or of the wrong type. On unbind it clears those fields again, then lets
 * the base binding clear its own part.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActCardMessage_ViewBinding extends BaseActivity_ViewBinding {
  private ActCardMessage target;

  @UiThread
  public ActCardMessage_ViewBinding(ActCardMessage target, View source) {
    super(target, source);

    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_cardname, "field 'tvCardName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardnum, "field 'tvCardNum'", TextView.class);
    target.rllBg = Utils.findRequiredViewAsType(source, R.id.rll_bg, "field 'rllBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActCardMessage target = this.target;
    // The target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvTime = null;
    target.tvCardNum = null;
    target.rllBg = null;

    super.unbind();
  }
}
