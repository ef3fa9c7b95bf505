/*
 * Connects ActPerfect2's annotated view fields to the views in its inflated layout and releases
 * them again. The constructor lets BaseActivity_ViewBinding bind the base fields first, then looks
 * up each id in source and assigns the cast view. unbind clears the same fields and then calls the
 * base unbind. Each binding can be unbound only once.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActPerfect2_ViewBinding extends BaseActivity_ViewBinding {
  private ActPerfect2 target;

  @UiThread
  public ActPerfect2_ViewBinding(ActPerfect2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so layout ids and field types must stay in step.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
    target.llSms2 = Utils.findRequiredViewAsType(source, R.id.ll_sms2, "field 'llSms2'", LinearLayout.class);
    target.closePhone = Utils.findRequiredViewAsType(source, R.id.close_phone, "field 'closePhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", VerificationCodeView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // The field lllSms is bound to ll_sms3, not ll_sms.
    target.lllSms = Utils.findRequiredViewAsType(source, R.id.ll_sms3, "field 'lllSms'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActPerfect2 target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.llSms = null;
    target.llSms2 = null;
    target.closePhone = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.mTvReset = null;
    target.ivReturn = null;
    target.lllSms = null;

    super.unbind();
  }
}
