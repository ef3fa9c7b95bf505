// Stand-in for Play services' ConnectionCallbacks (sign-in internals; plain, no sign-in).
package com.google.android.gms.common.api;

public interface d_2 {
}
