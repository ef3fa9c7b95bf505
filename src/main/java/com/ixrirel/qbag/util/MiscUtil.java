/*
 * A set of static helpers: permission-checked phone dialing, random digits and UUIDs, building and
 * reading query strings, price and duration formatting, emptiness checks, Chinese mobile-number
 * checks and string defaults. Dialing runs in stages. call validates the numbers, requests
 * CALL_PHONE through RxPermissions and hands the result to DialPermissionObserver, which ends in
 * dialNumber. The class holds no state.
 */
package com.ixrirel.qbag.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class MiscUtil {
    /**
     * The package-private last step of dialing. It checks CALL_PHONE again because it is reached
     * whether or not the request was granted, and it dials only the first number. Without the
     * permission it shows a dialog whose button opens the app's permission settings.
     */
    static void dialNumber(Activity activity, String... phoneNumbers) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            AndroidUtil.showConfirmDialog(activity, "", "拨打电话权限被拒绝，请重新开启拨打电话权限再试！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    new PermissionSettings(activity).open();
                }
            }).show();
        } else {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // permission must be held.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumbers[0]));
            activity.startActivity(intent);
        }
    }

    /**
     * Joins num independent digits from 0 to 9, so leading zeros survive, e.g. "0371"; a num of
     * zero or less gives "".
     */
    public static String randomDigits(int num) {
        Random random = new Random();

        String result = "";

        for (int i = 0; i < num; i++) {
            result += random.nextInt(10);
        }

        return result;
    }

    /**
     * 申请拨号权限后拨打电话
     *
     * @param activity
     * @param directDail       true:直接拨打，不用弹出对话框 false：弹出对话框
     * @param numbers
     */
    public static void call(Activity activity, boolean directDail, String... numbers) {
        // Rejects an empty varargs array, or an empty first number, with a toast before any
        // permission is requested.
        if (numbers.length == 0 || numbers == null) {
            new ToastUtil(activity).showMessage("电话号码不正确");
            return;
        }
        if (numbers[0].equals("")) {
            new ToastUtil(activity).showMessage("电话号码为空！");
            return;
        }
        if (activity instanceof Activity) {
            // DialPermissionObserver consumes the result and either dials or asks for confirmation
            // when the request completes.
            new com.tbruyelle.rxpermissions.RxPermissions(activity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new DialPermissionObserver(directDail, activity, numbers));
        } else {
            new ToastUtil(activity).showMessage("must be used Activity Init");
        }
    }

    /**
     * 将Map转化为url query字符串
     *
     * @param params
     * @return
     */
    public static String buildQueryString(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        // Each entry becomes key=value, joined by '&'. Only the value is URL-encoded: spaces
        // become '+' and a null value becomes "null". For example {a=1, b="x y"} gives
        // "a=1&b=x+y", in the map's iteration order.
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = "" + entry.getValue();
            value = URLEncoder.encode(value);
            stringBuffer.append(entry.getKey()).append("=").append(value);
            stringBuffer.append("&");
        }

        String qs = stringBuffer.toString();
        // Drops the separator added after the last entry; an empty map leaves qs as "" and skips
        // this step.
        if (qs.endsWith("&")) {
            qs = TextUtils.substring(qs, 0, qs.length() - 1);
        }
        return qs;
    }

    public static String getQueryParam(String url, String name) {
        DebugLog.logDebug("url:" + url);
        // A null or empty url gives null, and so does a url without that parameter; a value that
        // is present comes back decoded by Uri.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(name);
        }
        return null;
    }

    public static String formatPrice(int fen) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Converts fen to yuan with two decimals, e.g. 1234 gives "12.34" and 5 gives "0.05".
        float yuan = fen / 100.0f;
        String yuanStr = decimalFormat.format(yuan);
        return yuanStr + "";
    }


    /**
     * 判断各种类型数据是否为空
     *
     * @param obj
     * @return
     */
    public static boolean isEmpty2(Object obj) {
        // Checks for null first, then tests each known container type by its own size or emptiness
        // method; any other object counts as non-empty.
        if (obj == null) {
            return true;
        } else if (obj instanceof CharSequence && obj.toString().length() == 0) {
            return true;
        } else if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        } else if (obj instanceof Collection && ((Collection<?>) obj).isEmpty()) {
            return true;
        } else if (obj instanceof Map && ((Map<?, ?>) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SimpleArrayMap && ((SimpleArrayMap<?, ?>) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SparseArray && ((SparseArray<?>) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof LongSparseArray && ((LongSparseArray<?>) obj).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && obj instanceof LongSparseArray && ((LongSparseArray<?>) obj).size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries four 11-digit patterns that start with 1, in turn, and returns true on the first
     * match. For example "13812345678" passes the first pattern, while "19912345678" passes only
     * the last. phoneNumber must not be null.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        /*
         * 手机号码
         * 移动：134、135、136、137、138、139、147、150、151、152、157、158、159、178、182、183、184、187、188、
         * 联通：130、131、132、145、155、156、175、176、185、186
         * 电信：133、153、177、180、181、189
         */

        String MOBILE = "^1(3[0-9]|4[57]|5[0-35-9]|7[0135678]|8[0-9])\\d{8}$";
        /**
         * 中国移动号码
         */
        String CM = "^1(3[4-9]|4[7]|5[0-27-9]|7[08]|8[2-478])\\d{8}$";
        /**
         * 中国联通号码：130、131、132、145、155、156、170（新）、175（3G）、176（3G）、185（3G）、186（3G）
         */
        String CU = "^1(3[0-2]|4[5]|5[56]|7[0156]|8[56])\\d{8}$";
        /**
         * 中国电信号码：133、153、170（新）、177（3G）、180（3G）、181（3G）、189（3G）
         */
        String CT = "^1(3[3]|4[9]|53|7[037]|8[019]|9[19])\\d{8}$";


        boolean bool = Pattern.compile(MOBILE).matcher(phoneNumber).matches();
        if (bool) {
            return true;
        } else {
            bool = Pattern.compile(CM).matcher(phoneNumber).matches();
            if (bool)
                return true;
            else {
                bool = Pattern.compile(CU).matcher(phoneNumber).matches();
                if (bool)
                    return true;
                else {
                    bool = Pattern.compile(CT).matcher(phoneNumber).matches();
                    if (bool)
                        return true;
                    else {
                        return false;
                    }
                }
            }
        }
    }


    /**
     * 生成随机uuid
     *
     * @return
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static String valueOrDefault(String s,String defaultValue){
        // null, empty and the literal text "null" all count as missing. They become defaultValue,
        // or "" when that is empty too, e.g. ("null", "-") gives "-".
        if(TextUtils.isEmpty(s) || s == null || TextUtils.equals("null",s)){
            if(!TextUtils.isEmpty(defaultValue)){
                s=defaultValue;
            }else{
                s="";
            }
        }
        return s;
    }

    /**
     * 将秒数拆分为分钟、秒数
     * @param duration
     * @return long[0] minutes,long[1] seconds
     */
    @NonNull
    public static long[] splitMinutesSeconds(long duration) {

        // Whole minutes and leftover seconds, e.g. 125 gives [2, 5].
        long min = duration / 60;
        long sec = duration % 60;

        return new long[]{min, sec};
    }

    public static String formatDuration(long duration) {
        long min;
        long sec;
        long[] minSec = splitMinutesSeconds(duration);
        min = minSec[0];
        sec = minSec[1];
        StringBuilder builder = new StringBuilder();
        // Pads each part to two digits, e.g. 125 gives "02:05" and 605 gives "10:05"; minutes
        // above 99 make the string wider, and duration is expected to be non-negative.
        if (min > 9) {
            builder.append(min).append(":");
        } else {
            builder.append(0).append(min).append(":");
        }

        if (sec > 9) {
            builder.append(sec);
        } else {
            builder.append(0).append(sec);
        }

        String time = builder.toString();

        return time;
    }

}
