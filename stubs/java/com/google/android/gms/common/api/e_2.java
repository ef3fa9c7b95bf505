// Stand-in for Play services' OnConnectionFailedListener (sign-in internals; plain, no sign-in).
package com.google.android.gms.common.api;

public interface e_2 {
}
