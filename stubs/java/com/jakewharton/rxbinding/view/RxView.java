// Stands in for RxBinding 1's RxView under its real name (the same type as a_2).
package com.jakewharton.rxbinding.view;

import android.view.View;

import rx.c_2;

public class RxView extends a_2 {

    public static c_2<Void> clicks(View view) {
        return a(view);
    }
}
