/*
 * Binds the six views of the agent commission screen and releases them in unbind. The constructor
 * runs the base binding first, then fills the activity's fields. unbind clears this binding's
 * target before nulling the fields, then calls the base unbind.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActAgentCommission_ViewBinding extends BaseActivity_ViewBinding {
  private ActAgentCommission target;

  @UiThread
  public ActAgentCommission_ViewBinding(ActAgentCommission target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.llTiXian = Utils.findRequiredViewAsType(source, R.id.ll_ti_xian, "field 'llTiXian'", LinearLayout.class);
    target.rlFenList = Utils.findRequiredViewAsType(source, R.id.rl_fen_list, "field 'rlFenList'", RelativeLayout.class);
    target.tvYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_yu_money, "field 'tvYuMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvYesMoney = Utils.findRequiredViewAsType(source, R.id.tv_yes_money, "field 'tvYesMoney'", TextView.class);
    target.tvAllSeven = Utils.findRequiredViewAsType(source, R.id.tv_all_seven, "field 'tvAllSeven'", TextView.class);
  }

  @Override
  public void unbind() {
    ActAgentCommission target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTiXian = null;
    target.rlFenList = null;
    target.tvYuMoney = null;
    target.tvTodayMoney = null;
    target.tvYesMoney = null;
    target.tvAllSeven = null;

    // Base bindings are released after this class's own fields are cleared.
    super.unbind();
  }
}
