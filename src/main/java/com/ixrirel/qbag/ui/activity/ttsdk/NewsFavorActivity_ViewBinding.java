/*
 * Looks up the activity's two required views by id and assigns them into its fields as soon as it
 * is constructed. unbind clears them again, then hands over to the base binding.
 */
package com.ixrirel.qbag.ui.activity.ttsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;

public class NewsFavorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays non-null while bindings are active, and is cleared by unbind.
   */
  private NewsFavorActivity activity2;

  @UiThread
  public NewsFavorActivity_ViewBinding(NewsFavorActivity activity, View source) {
    super(activity, source);

    this.activity2 = activity;

    activity.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", ImageView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFavorActivity activity2 = this.activity2;
    if (activity2 == null) {
      // A second unbind call fails here instead of clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity2 = null;

    activity2.mEmpty = null;
    activity2.mRecyclerView = null;

    // The base class is unbound only after this class has cleared its own two fields.
    super.unbind();
  }
}
