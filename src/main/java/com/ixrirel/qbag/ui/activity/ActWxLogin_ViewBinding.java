/*
 * Binds the agreement checkbox, login text, login container and image of ActWxLogin to its fields
 * from the inflated view, and nulls them on unbind. Each lookup is required, so a layout missing
 * any of these ids fails when the binding is created.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActWxLogin_ViewBinding extends BaseActivity_ViewBinding {
  private ActWxLogin target;

  @UiThread
  public ActWxLogin_ViewBinding(final ActWxLogin target, View source) {
    super(target, source);
    this.target = target;

    target.mCkpro = Utils.findRequiredViewAsType(source, R.id.ck_pro, "field 'mCkpro'", AppCompatCheckBox.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    target.mBt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'mBt'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActWxLogin target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkpro = null;
    target.mBtnLogin = null;
    target.mBt = null;
    target.iv = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
