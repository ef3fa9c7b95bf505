package com.ixrirel.qbag.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters as model/http/ParamUtil does: the non-empty values joined as
 * key=value&... in key order, MD5 hex.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().toString().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return PasswordEncoder.encode(sb.toString());
    }
}
