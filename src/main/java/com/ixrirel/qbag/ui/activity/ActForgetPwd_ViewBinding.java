/*
 * Connects ActForgetPwd's two step layouts, its phone, code and password inputs, and its Next,
 * code and submit buttons to views found by id, after the base binding has run. Each lookup is
 * required, so a missing id or a view of the wrong class throws during construction. Unbind clears
 * the target reference first, then every field, then the base bindings.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActForgetPwd_ViewBinding extends BaseActivity_ViewBinding {
  private ActForgetPwd target;

  @UiThread
  public ActForgetPwd_ViewBinding(ActForgetPwd target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mBtnVCode = Utils.findRequiredViewAsType(source, R.id.btn_vcode, "field 'mBtnVCode'", Button.class);
    target.mEtVCode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'mEtVCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mLayStep1 = Utils.findRequiredViewAsType(source, R.id.lay_step1, "field 'mLayStep1'", LinearLayout.class);
    target.mLayStep2 = Utils.findRequiredViewAsType(source, R.id.lay_step2, "field 'mLayStep2'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ActForgetPwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mBtnNext = null;
    target.mBtnVCode = null;
    target.mEtVCode = null;
    target.mEtPwd = null;
    target.mEtPwd2 = null;
    target.mEtPhone = null;
    target.mLayStep1 = null;
    target.mLayStep2 = null;
    target.btnSubmit = null;

    super.unbind();
  }
}
