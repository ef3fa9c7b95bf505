// Stand-in for Play services' Scope (sign-in internals; plain, no sign-in).
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String uri) {
    }
}
