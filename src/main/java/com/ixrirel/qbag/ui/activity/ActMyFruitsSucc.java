/*
 * A plain Activity that only inflates activity_fuits_succ, with no presenter, view bindings or
 * click handling.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ixrirel.qbag.R;

public class ActMyFruitsSucc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuits_succ);
    }
}
