package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

/**
 * Binds all six views. If any id is missing from the layout, construction throws.
 */
public class ActAgentCommission_ViewBinding extends BaseActivity_ViewBinding {
  private ActAgentCommission target;

  @UiThread
  public ActAgentCommission_ViewBinding(ActAgentCommission target, View source) {
    super(target, source);

    this.target = target;

    target.llTiXian = Utils.findRequiredViewAsType(source, 2131296846, "field 'llTiXian'", LinearLayout.class);
    target.rlFenList = Utils.findRequiredViewAsType(source, 2131297120, "field 'rlFenList'", RelativeLayout.class);
    target.tvYuMoney = Utils.findRequiredViewAsType(source, 2131298029, "field 'tvYuMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, 2131298006, "field 'tvTodayMoney'", TextView.class);
    target.tvYesMoney = Utils.findRequiredViewAsType(source, 2131298026, "field 'tvYesMoney'", TextView.class);
    target.tvAllSeven = Utils.findRequiredViewAsType(source, 2131297835, "field 'tvAllSeven'", TextView.class);
  }

  @Override
  public void unbind() {
    ActAgentCommission target = this.target;
    // One-shot. target is nulled before the fields, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to views that belong to the released layout.
    target.llTiXian = null;
    target.rlFenList = null;
    target.tvYuMoney = null;
    target.tvTodayMoney = null;
    target.tvYesMoney = null;
    target.tvAllSeven = null;

    super.unbind();
  }
}
