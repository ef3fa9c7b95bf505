/*
 * Connects NewsLikeActivity's recycler view and empty image to views in the source view as soon as
 * the binding is constructed. On unbind it clears both fields, and a second unbind throws.
 */
package com.ixrirel.qbag.ui.activity.ttsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;

public class NewsLikeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsLikeActivity activity3;

    @UiThread
    public NewsLikeActivity_ViewBinding(NewsLikeActivity activity3, View source) {
        super(activity3, source);
        this.activity3 = activity3;
        // Fails if the id is missing or of another type, naming the field in the error.
        activity3.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
        activity3.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsLikeActivity activity3 = this.activity3;
        if (activity3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes a repeated unbind hit the
        // IllegalStateException above.
        this.activity3 = null;
        activity3.mRecyclerView = null;
        activity3.mEmpty = null;
        super.unbind();
    }
}
