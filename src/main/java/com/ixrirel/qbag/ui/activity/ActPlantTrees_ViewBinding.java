/*
 * Assigns the thirteen view fields of ActPlantTrees from its layout after the base binding, and
 * clears them before the base unbind. Each field is looked up by id in source and cast to the
 * stated type. unbind refuses a second call because target is nulled first.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActPlantTrees_ViewBinding extends BaseActivity_ViewBinding {
  private ActPlantTrees target;

  @UiThread
  public ActPlantTrees_ViewBinding(ActPlantTrees target, View source) {
    super(target, source);

    this.target = target;

    // Several ids differ from their field names: ivMyChou reads iv_my and tvJiaoMsg reads tv_jiao,
    // so a layout rename must follow the id, not the field.
    target.ivMyChou = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMyChou'", ImageView.class);
    // ivRules is bound as a LinearLayout and ivShui as a LottieAnimationView, so the layout must
    // declare those types or the lookup throws.
    target.ivRules = Utils.findRequiredViewAsType(source, R.id.iv_rules, "field 'ivRules'", LinearLayout.class);
    target.ivMyShui = Utils.findRequiredViewAsType(source, R.id.iv_my_shui, "field 'ivMyShui'", ImageView.class);
    target.ivZhong = Utils.findRequiredViewAsType(source, R.id.iv_zhong, "field 'ivZhong'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvJiaoMsg = Utils.findRequiredViewAsType(source, R.id.tv_jiao, "field 'tvJiaoMsg'", TextView.class);
    target.rlJiao = Utils.findRequiredViewAsType(source, R.id.rl_jiao, "field 'rlJiao'", RelativeLayout.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
    target.ivShui = Utils.findRequiredViewAsType(source, R.id.iv_shui, "field 'ivShui'", LottieAnimationView.class);
    target.ivShuiHU = Utils.findRequiredViewAsType(source, R.id.iv_shui_hu, "field 'ivShuiHU'", ImageView.class);
    target.ivRadio = Utils.findRequiredViewAsType(source, R.id.iv_radio, "field 'ivRadio'", ImageView.class);
    // mGroupView accepts any ViewGroup placed at group_view.
    target.mGroupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'mGroupView'", ViewGroup.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActPlantTrees target = this.target;
    // Throws on a repeated unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyChou = null;
    target.ivRules = null;
    target.ivMyShui = null;
    target.ivZhong = null;
    target.progressBar = null;
    target.tvJiaoMsg = null;
    target.rlJiao = null;
    target.tvVol = null;
    target.ivShui = null;
    target.ivShuiHU = null;
    target.ivRadio = null;
    target.mGroupView = null;
    target.ivReturn = null;

    // The base unbind runs last, after this class has dropped its own references.
    super.unbind();
  }
}
