/*
 * Holds an error response as a numeric code and a message.
 */
package com.ixrirel.qbag.model.http;

public class BmobErrorResponse {
    public int code;
    public String error;
}
