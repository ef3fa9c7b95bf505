// Stand-in for Play services' SignInClientImpl (plain: it connects to nothing and signs no one in).
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public class a_2 implements Api.Client {
    public a_2(Context context, Looper looper, boolean requiresSignIn, com.google.android.gms.common.internal.d_2 settings,
               Api.d_2 options, com.google.android.gms.common.api.d_2 callbacks,
               com.google.android.gms.common.api.e_2 failedListener) {
    }
}
