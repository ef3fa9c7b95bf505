/*
 * Finds each annotated view of ActMyFruitsAddress in the inflated source view, assigns it to the
 * matching activity field, and later clears those fields on unbind. The base binding runs first,
 * so its own views are bound before this class's views.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActMyFruitsAddress_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; unbind uses null here to detect a second call.
   */
  private ActMyFruitsAddress target;

  @UiThread
  public ActMyFruitsAddress_ViewBinding(ActMyFruitsAddress target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name appears in the error message.
    target.mLayAdView = Utils.findRequiredViewAsType(source, R.id.mLayAdView, "field 'mLayAdView'", LinearLayout.class);
    target.mLayAdView2 = Utils.findRequiredViewAsType(source, R.id.mLayAdView2, "field 'mLayAdView2'", LinearLayout.class);
    target.mBtnBannerClose = Utils.findRequiredViewAsType(source, R.id.mBtnBannerClose, "field 'mBtnBannerClose'", ImageView.class);
    target.mBtnBannerClose2 = Utils.findRequiredViewAsType(source, R.id.mBtnBannerClose2, "field 'mBtnBannerClose2'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // tvAddressMessage is bound as an EditText, while tvAddress is bound only as a TextView,
    // matching the field types in the activity.
    target.tvAddressMessage = Utils.findRequiredViewAsType(source, R.id.tv_address_message, "field 'tvAddressMessage'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSucces = Utils.findRequiredViewAsType(source, R.id.ll_succes, "field 'llSucces'", LinearLayout.class);
    target.llSucc = Utils.findRequiredViewAsType(source, R.id.ll_succ, "field 'llSucc'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActMyFruitsAddress target = this.target;
    // Unbinding is one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, so views are no longer
    // referenced through the activity after unbind.
    target.mLayAdView = null;
    target.mLayAdView2 = null;
    target.mBtnBannerClose = null;
    target.mBtnBannerClose2 = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.tvAddressMessage = null;
    target.tvAddress = null;
    target.phone = null;
    target.editName = null;
    target.iv = null;
    target.tvName = null;
    target.llSucces = null;
    target.llSucc = null;
    target.ll = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
