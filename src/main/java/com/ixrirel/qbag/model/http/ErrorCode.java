/*
 * Integer codes for account errors: wrong credentials and a username, email or phone that is
 * already in use.
 */
package com.ixrirel.qbag.model.http;

public class ErrorCode {
    public static final int INCORRECT_USERNAME_OR_PASSWORD = 101;
    public static final int USERNAME_HAS_BEEN_USED = 202;
    public static final int EMAIL_HAS_BEEN_USED = 203;
    public static final int PHONE_HAS_BEEN_USED = 209;
}
