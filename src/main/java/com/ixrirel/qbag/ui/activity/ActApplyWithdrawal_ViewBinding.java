package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import com.ixrirel.qbag.R;

import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

/**
 * Binds the four screen views. The views inside each grid item are found by the adapter's view
 * holder instead.
 */
public class ActApplyWithdrawal_ViewBinding extends BaseActivity_ViewBinding {
  private ActApplyWithdrawal target;

  @UiThread
  public ActApplyWithdrawal_ViewBinding(ActApplyWithdrawal target, View source) {
    super(target, source);

    this.target = target;

    target.ivTiLis = Utils.findRequiredViewAsType(source, R.id.iv_ti_list, "field 'ivTiLis'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.rlvPay = Utils.findRequiredViewAsType(source, R.id.rlv_pay, "field 'rlvPay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActApplyWithdrawal target = this.target;
    // One-shot. A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTiLis = null;
    target.tvMoney = null;
    target.tvAllMoney = null;
    target.rlvPay = null;

    super.unbind();
  }
}
