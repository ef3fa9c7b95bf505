/*
 * Signs a query string. It appends a random nonce and a millisecond timestamp to the caller's
 * key=value pairs, sorts the pairs by key, and takes the MD5 hex digest of the joined string. It
 * returns the sorted pairs with a sign pair added.
 */
package com.ixrirel.qbag.model.http;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class ParamUtil {

	public static String getParam4Url(String param) throws NoSuchAlgorithmException {
		Integer nonStr = new Random().nextInt();
		// The int multiplication wraps on overflow, so the nonce can be any sign or size.
		nonStr = nonStr * 100;
		String nonceStr = nonStr + "";
		String timeStamp = "" + System.currentTimeMillis();
		if (TextUtils.isEmpty(param)) {
			param = "nonceStr=" + nonceStr + "&" + "timeStamp=" + timeStamp;
		} else {
			param = param + "&nonceStr=" + nonceStr + "&" + "timeStamp=" + timeStamp;
		}
		// A null or empty input yields only the nonce and timestamp pairs.
		String[] arr = param.split("&");

		TreeMap<String, String> paramTreeMap = new TreeMap<>();

		for (int i = 0; i < arr.length; i++) {
			String keyValue = arr[i];
			String[] split = keyValue.split("=");
			// Pairs with no value, an empty value, or no '=' are dropped from both the signature
			// and the returned string. For a=b=c only b is kept, and a repeated key keeps its last
			// value.
			if (split.length > 1) {
				String[] value = Arrays.copyOfRange(split,1,split.length);
				if (!value[0].equals("")) {
					paramTreeMap.put(split[0],value[0]);
				}
			}
		}

		// The TreeMap orders keys by case-sensitive string comparison, so uppercase keys come
		// before lowercase ones.
		String encodeStr = "";
		int index = 0;
		for (Map.Entry<String, String>
				entry : paramTreeMap.entrySet()) {
			if (index ==0) {
				encodeStr = encodeStr + entry.getKey() + "=" + entry.getValue();
			} else {
				encodeStr = encodeStr + "&" + entry.getKey() + "=" + entry.getValue();
			}
			++index;
		}

		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		byte[] bytes = messageDigest.digest(encodeStr.getBytes(Charset.forName("UTF-8")));
		String checkNum = new BigInteger(1, bytes).toString(16);
		// BigInteger drops leading zero digits, so the hex string is padded back to 32 characters
		// for the 16-byte digest.
		while (checkNum.length() < 32) {
			checkNum = "0" + checkNum;
		}

		// The sign pair is added after hashing, so it is not part of its own input. It sorts
		// between nonceStr and timeStamp. Input b=2&a=1 returns
		// a=1&b=2&nonceStr=..&sign=..&timeStamp=...
		paramTreeMap.put("sign",checkNum);
		String result = "";
		int index2 = 0;

		for (Map.Entry<String, String>
				entry : paramTreeMap.entrySet()) {
			if (index2 ==0) {
				result = result + entry.getKey() + "=" + entry.getValue();
			} else {
				result = result + "&" + entry.getKey() + "=" + entry.getValue();
			}
			++index2;
		}

		return result;
	}

}
