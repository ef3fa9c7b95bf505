/*
 * Fills and clears BaseActivity's two optional bound views. The constructor looks up rootView and
 * v_hidden under the given view and leaves a field null when its view is absent.
 */
package com.ixrirel.qbag.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixrirel.qbag.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity activity;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity activity, View view) {
    this.activity = activity;

    activity.viewGroupHiddensoftInput = view.findViewById(R.id.rootView);
    activity.viewInputHidden = view.findViewById(R.id.v_hidden);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity activity = this.activity;
    // unbind works only once; a second call throws IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.viewGroupHiddensoftInput = null;
    activity.viewInputHidden = null;
  }
}
