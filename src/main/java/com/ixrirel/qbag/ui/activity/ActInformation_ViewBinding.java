/*
 * Butter Knife binding for ActInformation. The constructor looks up both step panels, the mobile
 * text, the send and confirm buttons, the resend text and the code input, and assigns each to the
 * matching activity field. unbind() nulls those seven fields, refuses to run twice, and finishes
 * with the base binding's unbind.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActInformation_ViewBinding extends BaseActivity_ViewBinding {
  private ActInformation target;

  @UiThread
  public ActInformation_ViewBinding(ActInformation target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw with the field name when a view is missing or has another type, so
    // layout and field must stay in step.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.mBtnSend, "field 'mBtnSend'", Button.class);
    // The field is named mTvReset but is bound to the view with id tvReset.
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'mTvReset'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", VerificationCodeView.class);
    target.btnAuthen = Utils.findRequiredViewAsType(source, R.id.btnAuthen, "field 'btnAuthen'", Button.class);
  }

  @Override
  public void unbind() {
    ActInformation target = this.target;
    // Once target has been nulled by the first unbind(), a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOne = null;
    target.llTwo = null;
    target.editMobile = null;
    target.mBtnSend = null;
    target.mTvReset = null;
    target.tvCode = null;
    target.btnAuthen = null;

    super.unbind();
  }
}
