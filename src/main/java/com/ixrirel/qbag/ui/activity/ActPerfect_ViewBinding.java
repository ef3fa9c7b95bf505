/*
 * Binds ActPerfect's five view fields from the layout after the base binding has run. unbind nulls
 * them before delegating to the base class, and a second unbind throws because target is cleared
 * first.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActPerfect_ViewBinding extends BaseActivity_ViewBinding {
  private ActPerfect target;

  @UiThread
  public ActPerfect_ViewBinding(ActPerfect target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent or its view is not of the
    // stated type; ck_pro must be an AppCompatCheckBox.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editVCode = Utils.findRequiredViewAsType(source, R.id.edit_v_code, "field 'editVCode'", EditText.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.llTrue = Utils.findRequiredViewAsType(source, R.id.ll_true, "field 'llTrue'", LinearLayout.class);
    target.mCkpro = Utils.findRequiredViewAsType(source, R.id.ck_pro, "field 'mCkpro'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ActPerfect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the released layout.
    target.editMobile = null;
    target.editVCode = null;
    target.mTvReset = null;
    target.llTrue = null;
    target.mCkpro = null;

    super.unbind();
  }
}
