/*
 * Butter Knife binding for ActHonor. The constructor looks up the recycler view, the title name,
 * the bag count text, the ratio text and the level image in the source view and assigns each to
 * its ActHonor field. unbind clears the same fields before delegating to the base binding.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActHonor_ViewBinding extends BaseActivity_ViewBinding {
  private ActHonor target;

  @UiThread
  public ActHonor_ViewBinding(ActHonor target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here rather than later
    // in ActHonor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHonorName = Utils.findRequiredViewAsType(source, R.id.tv_honor_name, "field 'mTvHonorName'", TextView.class);
    target.mTvQbag = Utils.findRequiredViewAsType(source, R.id.tv_honor_first_desc, "field 'mTvQbag'", TextView.class);
    target.mHonorRatio = Utils.findRequiredViewAsType(source, R.id.tv_honor_desc, "field 'mHonorRatio'", TextView.class);
    target.mIvHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'mIvHonor'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActHonor target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHonorName = null;
    target.mTvQbag = null;
    target.mHonorRatio = null;
    target.mIvHonor = null;

    super.unbind();
  }
}
