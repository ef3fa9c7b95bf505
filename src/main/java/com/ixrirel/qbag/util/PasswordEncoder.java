package com.ixrirel.qbag.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A password is sent as the 32-digit lower-case MD5 hex of its UTF-8 bytes, never as typed.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
