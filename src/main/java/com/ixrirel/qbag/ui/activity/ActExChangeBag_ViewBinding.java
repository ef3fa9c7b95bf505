/*
 * Finds the nineteen views of ActExChangeBag's layout and stores them in its fields when
 * constructed, after the base binding has bound its own part. On unbind it nulls all nineteen and
 * then calls the base unbind. Both the lookup list and the clearing list have to change together
 * whenever a field is added or removed.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;

public class ActExChangeBag_ViewBinding extends BaseActivity_ViewBinding {
  private ActExChangeBag target;

  @UiThread
  public ActExChangeBag_ViewBinding(ActExChangeBag target, View source) {
    // The base binding runs first, so the base activity's views are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", TextView.class);
    target.mTvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvRatio'", TextView.class);
    target.mTvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'mTvGoldNum'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
    // The field called layout is bound to the view with id ll, looked up as a RelativeLayout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'layout'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlFu = Utils.findRequiredViewAsType(source, R.id.rl_fu, "field 'rlFu'", RelativeLayout.class);
    target.rlHuan = Utils.findRequiredViewAsType(source, R.id.rl_huan, "field 'rlHuan'", RelativeLayout.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    target.ivHuan = Utils.findRequiredViewAsType(source, R.id.iv_huan, "field 'ivHuan'", ImageView.class);
    target.tvCardYu = Utils.findRequiredViewAsType(source, R.id.tv_cardyu, "field 'tvCardYu'", TextView.class);
    // The layout must use EmptyRecyclerView for this id, or the typed lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.llHuanCard = Utils.findRequiredViewAsType(source, R.id.ll_huancard, "field 'llHuanCard'", LinearLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeRadio = Utils.findRequiredViewAsType(source, R.id.tv_type_radio, "field 'tvTypeRadio'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActExChangeBag target = this.target;
    // The target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnScan = null;
    target.mTvRatio = null;
    target.mTvGoldNum = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvStatusTip = null;
    target.layout = null;
    target.rlMain = null;
    target.rlFu = null;
    target.rlHuan = null;
    target.ivMain = null;
    target.ivFu = null;
    target.ivHuan = null;
    target.tvCardYu = null;
    target.recyclerView = null;
    target.llHuanCard = null;
    target.tvTypeName = null;
    target.tvTypeRadio = null;
    target.rlPay = null;

    // Runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
