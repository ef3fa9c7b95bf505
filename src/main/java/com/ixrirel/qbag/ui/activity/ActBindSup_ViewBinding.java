/*
 * Binds the submit button and invite code field of the bind-inviter screen, and releases them in
 * unbind. The base binding runs first in the constructor and last in unbind.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActBindSup_ViewBinding extends BaseActivity_ViewBinding {
  private ActBindSup target;

  @UiThread
  public ActBindSup_ViewBinding(ActBindSup target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type makes the lookup throw during binding.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mTvInviteCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ActBindSup target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mTvInviteCode = null;

    super.unbind();
  }
}
