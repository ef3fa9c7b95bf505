/*
 * Finds ActChangetPwd's OK button and both password fields in the root view, throwing if one is
 * absent or of the wrong type. On unbind it clears them, and may unbind only once, since a repeat
 * call finds the target cleared and throws.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActChangetPwd_ViewBinding extends BaseActivity_ViewBinding {
  private ActChangetPwd target;

  @UiThread
  public ActChangetPwd_ViewBinding(ActChangetPwd target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
  }

  @Override
  public void unbind() {
    ActChangetPwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mEtPwd = null;
    target.mEtPwd2 = null;

    super.unbind();
  }
}
