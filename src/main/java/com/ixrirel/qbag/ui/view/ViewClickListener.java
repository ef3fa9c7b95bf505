/*
 * Callback that receives an id and the clicked view; ViewMainMoreTabs passes 0 as the id.
 */
package com.ixrirel.qbag.ui.view;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(int id,View view);
}
