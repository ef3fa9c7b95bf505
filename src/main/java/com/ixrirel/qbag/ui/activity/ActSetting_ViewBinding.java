/*
 * Butter Knife binding for ActSetting. The constructor finds the recycler view and the logout
 * button in the source view by id and stores them in the activity, failing if either is missing.
 * unbind nulls both before the base binding unbinds.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActSetting_ViewBinding extends BaseActivity_ViewBinding {
  private ActSetting target;

  @UiThread
  public ActSetting_ViewBinding(ActSetting target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'mBtnLogout'", Button.class);
  }

  @Override
  public void unbind() {
    ActSetting target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnLogout = null;

    super.unbind();
  }
}
