/*
 * Binds ActMyFruitsMessage's banner slot, close button, fruit details, recipient rows and
 * logistics views from the inflated source view, and nulls them again on unbind. The base binding
 * handles its own views first, so this constructor only fills the subclass fields.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActMyFruitsMessage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind; a null value here means the bindings were already cleared.
   */
  private ActMyFruitsMessage target;

  @UiThread
  public ActMyFruitsMessage_ViewBinding(ActMyFruitsMessage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // quoted field.
    target.mLayAdView = Utils.findRequiredViewAsType(source, R.id.mLayAdView, "field 'mLayAdView'", LinearLayout.class);
    target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.mBtnBannerClose, "field 'mBtnBannerClose'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.tvLinTime = Utils.findRequiredViewAsType(source, R.id.tv_lin_time, "field 'tvLinTime'", TextView.class);
    // tv_pro_name, tv_pro_phone and tv_pro_address go to tvPeoName, tvPhone and tvAdress; the
    // activity's annotations use the same pairing.
    target.tvPeoName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvPeoName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_pro_phone, "field 'tvPhone'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_pro_address, "field 'tvAdress'", TextView.class);
    target.tvFaTime = Utils.findRequiredViewAsType(source, R.id.tv_fa_time, "field 'tvFaTime'", TextView.class);
    target.tvWuOrder = Utils.findRequiredViewAsType(source, R.id.tv_wu_order, "field 'tvWuOrder'", TextView.class);
    target.llWuCopy = Utils.findRequiredViewAsType(source, R.id.ll_wu_copy, "field 'llWuCopy'", LinearLayout.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.llWu = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'llWu'", LinearLayout.class);
    target.llFatime = Utils.findRequiredViewAsType(source, R.id.ll_fatime, "field 'llFatime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActMyFruitsMessage target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer holds
    // these views after unbind.
    target.mLayAdView = null;
    target.mBtnBannerClose = null;
    target.iv = null;
    target.tvName = null;
    target.tvOrder = null;
    target.llCopy = null;
    target.tvLinTime = null;
    target.tvPeoName = null;
    target.tvPhone = null;
    target.tvAdress = null;
    target.tvFaTime = null;
    target.tvWuOrder = null;
    target.llWuCopy = null;
    target.tvKe = null;
    target.llWu = null;
    target.llFatime = null;

    // The base binding is released after this class's fields are cleared.
    super.unbind();
  }
}
