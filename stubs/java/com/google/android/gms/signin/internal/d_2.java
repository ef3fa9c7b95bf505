// Stand-in for Play services' sign-in callbacks interface (sign-in internals; plain, no sign-in).
package com.google.android.gms.signin.internal;

public interface d_2 {
}
