// Stand-in for Play services' ClientSettings (sign-in internals; plain, no sign-in).
package com.google.android.gms.common.internal;

public class d_2 {
}
