// Stand-in for Play services' Api (sign-in internals; plain, no sign-in).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class Api<O> {
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
    }

    public interface Client {
    }

    /** ApiOptions.Optional */
    public interface d_2 {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        /** buildClient */
        public abstract T a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, O options,
                            com.google.android.gms.common.api.d_2 callbacks, e_2 failedListener);
    }
}
