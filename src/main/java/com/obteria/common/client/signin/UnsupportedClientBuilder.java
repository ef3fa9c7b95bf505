/*
 * Builder behind SignIn's internal API: asking it for a client always throws NoSuchMethodError, so
 * that API never yields a client.
 */
package com.obteria.common.client.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

final class UnsupportedClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client a(Context context, Looper mainLooper, com.google.android.gms.common.internal.d_2 clientSettings, Object options, com.google.android.gms.common.api.d_2 callbacks, com.google.android.gms.common.api.e_2 connectionFailedListener) {
        throw new NoSuchMethodError();
    }

}
