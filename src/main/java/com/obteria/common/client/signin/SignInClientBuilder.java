/*
 * Builds the sign-in client behind SignIn.CLIENT_BUILDER by casting the options and passing them,
 * with the other arguments, straight to the client constructor.
 */
package com.obteria.common.client.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client a(Context context, Looper mainLooper, com.google.android.gms.common.internal.d_2 clientSettings, Object options, com.google.android.gms.common.api.d_2 callbacks, com.google.android.gms.common.api.e_2 connectionFailedListener) {
        SignInOptions signInOptions = ((SignInOptions)options);
        // Null options fall back to DEFAULT_OPTIONS, so the client never receives null.
        if(signInOptions == null) {
            signInOptions = SignInOptions.DEFAULT_OPTIONS;
        }
        return new com.google.android.gms.signin.internal.a_2(context, mainLooper, true, clientSettings, signInOptions, callbacks, connectionFailedListener);
    }

}
