/*
 * Immutable sign-in settings handed to the client builder: the private constructor is reached only
 * through DEFAULT_OPTIONS, which SignInClientBuilder uses when no options are given, and the
 * getters expose the fields read-only.
 */
package com.obteria.common.client.signin;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

public final class SignInOptions implements Api.d_2 {

    /**
     * Shared default instance; because it is final with final, immutable fields, one object can be
     * handed to every client.
     */
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, false, null, null);

    private final boolean offlineAccess;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final String hostedDomain;
    private final Long expirationTime;
    private final Long refreshInterval;

    private SignInOptions(boolean idTokenRequested, boolean offlineAccess, String serverClientId, boolean forceCodeForRefreshToken, String hostedDomain, boolean forceAccountPicker, Long expirationTime, Long refreshInterval) {
        this.offlineAccess = false;
        this.idTokenRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefreshToken = false;
        this.forceAccountPicker = false;
        this.hostedDomain = null;
        this.expirationTime = null;
        this.refreshInterval = null;
    }

    /**
     * Expiration time, refresh interval and hosted domain may be null, and unboxing a null Long
     * throws NullPointerException, so callers must check before using them.
     */
    @Nullable
    public final Long getExpirationTime() {
        return expirationTime;
    }

    @Nullable
    public final String getHostedDomain() {
        return hostedDomain;
    }

    @Nullable
    public final Long getRefreshInterval() {
        return refreshInterval;
    }

    public final String getServerClientId() {
        return serverClientId;
    }

    public final boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public final boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public final boolean isOfflineAccess() {
        return offlineAccess;
    }

    public final boolean isForceAccountPicker() {
        return forceAccountPicker;
    }

    /**
     * Declared after the getters but still assigned in the constructor, as every final field must
     * be.
     */
    private final boolean forceAccountPicker;

}
