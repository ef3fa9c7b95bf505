// Stands in for SmartRefreshLayout's internal.InternalClassics: the settings of the classic header and footer.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;

import androidx.core.content.ContextCompat;

public abstract class InternalClassics<T extends InternalClassics<T>> {

    protected final Context context;
    /** null: the layout's own colour */
    protected Integer primaryColor;
    /** dp */
    protected float drawableSize = 20;

    protected InternalClassics(Context context) {
        this.context = context;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public float getDrawableSize() {
        return drawableSize;
    }

    /** The indicator's background. */
    @SuppressWarnings("unchecked")
    public T setPrimaryColorId(int colorId) {
        primaryColor = ContextCompat.getColor(context, colorId);
        return (T) this;
    }

    /** The indicator's size in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float size) {
        drawableSize = size;
        return (T) this;
    }
}
