/*
 * ButterKnife binder for ActLogin. The constructor looks up each of the seven views by id and
 * assigns it, cast to its type, to the matching ActLogin field; unbind clears those fields and
 * then the base bindings.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActLogin_ViewBinding extends BaseActivity_ViewBinding {
  private ActLogin target;

  @UiThread
  public ActLogin_ViewBinding(ActLogin target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has a different type.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'editMobile'", EditText.class);
    target.editVCode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'editVCode'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mBtnWxLogin = Utils.findRequiredViewAsType(source, R.id.btn_wx_login, "field 'mBtnWxLogin'", TextView.class);
    target.mCkpro = Utils.findRequiredViewAsType(source, R.id.ck_pro, "field 'mCkpro'", AppCompatCheckBox.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reste, "field 'mTvReset'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ActLogin target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editVCode = null;
    target.mBtnLogin = null;
    target.mBtnWxLogin = null;
    target.mCkpro = null;
    target.mTvReset = null;
    target.mScrollView = null;

    // The base class unbinds only after this class has cleared its own fields.
    super.unbind();
  }
}
