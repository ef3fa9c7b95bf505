/*
 * Holds the client keys and builders for the sign-in APIs; CLIENT_BUILDER builds clients from
 * SignInOptions, while the internal builder never yields a client.
 */
package com.obteria.common.client.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ShowFirstParty;

public final class SignIn {

    private static final Api.ClientKey<com.google.android.gms.signin.internal.a_2> CLIENT_KEY = new Api.ClientKey<>();
    @ShowFirstParty
    private static final Api.ClientKey<com.google.android.gms.signin.internal.a_2> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    /**
     * Public so callers can build sign-in clients directly; SignInClientBuilder supplies the
     * default options when none are passed.
     */
    public static final Api.AbstractClientBuilder<com.google.android.gms.signin.internal.a_2, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    private static final Api.AbstractClientBuilder<com.google.android.gms.signin.internal.a_2, Object> INTERNAL_CLIENT_BUILDER = new UnsupportedClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
        new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
        new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
    }
}
