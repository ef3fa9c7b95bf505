/*
 * Checked exception carrying a failure message and, optionally, the underlying throwable that
 * caused it.
 */
package com.google.android.gms.dynamite;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class DynamiteModule$LoadingException extends Exception {
    /**
     * Both constructors are private, so other classes cannot create instances directly.
     */
    private DynamiteModule$LoadingException(String message) {
        super(message);
    }

    private DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
