/*
 * Binds the views of FragmentZhong's layout to its fields and later releases them. The constructor
 * looks up twelve views by id in the given root view and stores each one, cast to its expected
 * type, in the matching field of the target fragment. A missing or mismatched view makes the
 * lookup fail, and the quoted field name appears in the message. unbind reverses this by nulling
 * the same fields and dropping the target, so it must follow construction and can run only once
 * per binding.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.qbag.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentZhong_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind treats null here as a second call and
	 * throws.
	 */
	private FragmentZhong target;

	@UiThread
	public FragmentZhong_ViewBinding(FragmentZhong target, View source) {
		this.target = target;

		// Each id must exist in source with the given type, otherwise construction stops at that
		// lookup and the later fields stay unset.
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.ivMyChou = Utils.findRequiredViewAsType(source, R.id.iv_my_chou, "field 'ivMyChou'", ImageView.class);
		// ivRules is bound to a LinearLayout, not an ImageView, so the fragment field must be
		// declared with a type that can hold it.
		target.ivRules = Utils.findRequiredViewAsType(source, R.id.ll_rules, "field 'ivRules'", LinearLayout.class);
		target.ivMyShui = Utils.findRequiredViewAsType(source, R.id.iv_my_shui, "field 'ivMyShui'", ImageView.class);
		target.ivZhong = Utils.findRequiredViewAsType(source, R.id.iv_zhong, "field 'ivZhong'", ImageView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		target.tvJiaoMsg = Utils.findRequiredViewAsType(source, R.id.tv_jiao_msg, "field 'tvJiaoMsg'", TextView.class);
		target.rlJiao = Utils.findRequiredViewAsType(source, R.id.rl_jiao, "field 'rlJiao'", RelativeLayout.class);
		target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
		target.ivShui = Utils.findRequiredViewAsType(source, R.id.iv_shui, "field 'ivShui'", LottieAnimationView.class);
		target.ivShuiHU = Utils.findRequiredViewAsType(source, R.id.iv_shui_hu, "field 'ivShuiHU'", ImageView.class);
		target.ivRadio = Utils.findRequiredViewAsType(source, R.id.iv_radio, "field 'ivRadio'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FragmentZhong target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Afterwards every bound field of the fragment is null again, so the fragment no longer
		// holds references to the layout's views.
		target.mSmartRefreshLayout = null;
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
	}
}
