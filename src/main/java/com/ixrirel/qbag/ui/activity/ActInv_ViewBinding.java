/*
 * Binds the invite activity's eleven annotated views, the same ones declared with @BindView in
 * ActInv. The constructor runs the base binding first, then finds each view in source by id,
 * checks its type and stores it in the activity field. unbind reverses this: it detects a repeated
 * call through the cleared target, nulls each field and then releases the base bindings.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActInv_ViewBinding extends BaseActivity_ViewBinding {
  private ActInv target;

  @UiThread
  public ActInv_ViewBinding(ActInv target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // class; the quoted text names the field in that error.
    target.tvTule = Utils.findRequiredViewAsType(source, R.id.tv_tule, "field 'tvTule'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvInviteList = Utils.findRequiredViewAsType(source, R.id.tv_invite_list, "field 'tvInviteList'", TextView.class);
    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'mGroupView'", ViewGroup.class);
    target.tvInvCode = Utils.findRequiredViewAsType(source, R.id.tv_inv_code, "field 'tvInvCode'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvDou2 = Utils.findRequiredViewAsType(source, R.id.tv_dou2, "field 'tvDou2'", TextView.class);
    target.tvDou1 = Utils.findRequiredViewAsType(source, R.id.tv_dou1, "field 'tvDou1'", TextView.class);
  }

  @Override
  public void unbind() {
    ActInv target = this.target;
    // The target is nulled on the first unbind, so calling unbind again throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTule = null;
    target.ivCode = null;
    target.ivInvite = null;
    target.ivUser = null;
    target.tvUser = null;
    target.tvInviteList = null;
    target.mGroupView = null;
    target.tvInvCode = null;
    target.ivClose = null;
    target.tvDou2 = null;
    target.tvDou1 = null;

    // The base class's bindings are released last, after every field of this activity has been
    // cleared.
    super.unbind();
  }
}
