package com.ixrirel.qbag.util;

public class PhoneMaskUtil {

    /**
     * Hides the middle of a phone number: 13812345678 shows as 138****5678. Shorter text than
     * 7 characters is returned as it is.
     */
    public static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
