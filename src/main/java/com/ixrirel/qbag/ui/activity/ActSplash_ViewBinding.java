/*
 * Binds ActSplash's four view fields from the layout when constructed and clears them on unbind,
 * on top of the base class binding. Each lookup requires the view to exist with the expected type,
 * so a layout missing one of these ids fails at bind time.
 */
package com.ixrirel.qbag.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity_ViewBinding;

public class ActSplash_ViewBinding extends BaseActivity_ViewBinding {
    private ActSplash target;

    @UiThread
    public ActSplash_ViewBinding(ActSplash target, View source) {
        super(target, source);

        this.target = target;

        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        target.mSplashHalfSizeLayout = Utils.findRequiredViewAsType(source, R.id.splash_half_size_layout, "field 'mSplashHalfSizeLayout'", LinearLayout.class);
        target.mSplashSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_splash_container, "field 'mSplashSplashContainer'", FrameLayout.class);
        target.mLaylogo = Utils.findRequiredViewAsType(source, R.id.lay_logo, "field 'mLaylogo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActSplash target = this.target;
        // A second unbind throws, because the target is cleared here, before the fields are nulled
        // and before super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashContainer = null;
        target.mSplashHalfSizeLayout = null;
        target.mSplashSplashContainer = null;
        target.mLaylogo = null;

        super.unbind();
    }
}
