/*
 * Receives one request's outcome: the response text through onSuccess, or the error message
 * through onError.
 */
package com.api;

public interface ResponseCallback<T> {
    void onSuccess(T response);
    void onError(String errorMsg);
}
