/*
 * Assigns FragmentNews's two button fields from the inflated view and clears them on unbind; a
 * missing or wrongly typed view throws IllegalStateException, and so does a second unbind.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrirel.qbag.R;

public class FragmentNews_ViewBinding implements Unbinder {
  private FragmentNews target;

  /**
   * Looks up btn_likes and btn_favor by id in source.
   */
  @UiThread
  public FragmentNews_ViewBinding(FragmentNews target, View source) {
    this.target = target;

    target.mBtnLikes = Utils.findRequiredViewAsType(source, R.id.btn_likes, "field 'mBtnLikes'", ImageView.class);
    target.mBtnFavor = Utils.findRequiredViewAsType(source, R.id.btn_favor, "field 'mBtnFavor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLikes = null;
    target.mBtnFavor = null;
  }
}
