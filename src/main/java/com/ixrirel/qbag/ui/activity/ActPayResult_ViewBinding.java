/*
 * Binds ActPayResult's button, result image and four text views by id through ButterKnife, after
 * the base class binds its own views. unbind nulls the target first, so a second call throws
 * IllegalStateException. It then clears the six fields and hands over to the base unbind.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActPayResult_ViewBinding extends BaseActivity_ViewBinding {
  private ActPayResult target;

  @UiThread
  public ActPayResult_ViewBinding(ActPayResult target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so layout and field types must match.
    target.mBtnPayResult = Utils.findRequiredViewAsType(source, R.id.btn_pay_result, "field 'mBtnPayResult'", Button.class);
    target.mTvPayResultTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_tip, "field 'mTvPayResultTip'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ActPayResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.mBtnPayResult = null;
    target.mTvPayResultTip = null;
    target.mTvOrderNo = null;
    target.mTvOrderPrice = null;
    target.mIvResult = null;
    target.mTvResult = null;

    // The base class releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
