/*
 * Butter Knife binding for ActHuanCard. At construction it looks up nine views by id, covering the
 * list, empty view, card banner, price and discount texts, pay button, bottom bar, icon and phone
 * text, and assigns them to the activity's fields. unbind() sets those fields back to null before
 * calling the base binding, and a second call throws.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;

public class ActHuanCard_ViewBinding extends BaseActivity_ViewBinding {
  private ActHuanCard target;

  @UiThread
  public ActHuanCard_ViewBinding(ActHuanCard target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the field name if the layout lacks the id or the view has a
    // different type, so a layout change shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", TextView.class);
    target.rlUseCard = Utils.findRequiredViewAsType(source, R.id.rl_use_card, "field 'rlUseCard'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYouHui = Utils.findRequiredViewAsType(source, R.id.tv_you_hui, "field 'tvYouHui'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivHuan = Utils.findRequiredViewAsType(source, R.id.ivHuan, "field 'ivHuan'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ActHuanCard target = this.target;
    // Because target is set to null on the first unbind(), any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.rlUseCard = null;
    target.tvMoney = null;
    target.tvYouHui = null;
    target.tvPay = null;
    target.rlBottom = null;
    target.ivHuan = null;
    target.tvPhone = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
