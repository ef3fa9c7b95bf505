/*
 * Picks a greeting from the device's current local time, read as a 12-hour clock value plus an
 * AM/PM flag packed into a CommonBean.
 */
package com.ixrirel.qbag.util;

import com.ixrirel.qbag.model.bean.CommonBean;

import java.util.Calendar;

public class Greeting {
    /**
     * 获取当前时间
     */
    public static CommonBean currentTime() {
        /**
         * 返回毫秒，自1970年1月1日以来的毫秒值。
         */
        long currentTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();

        /**
         *方法用给定的 long 值设置此 Calendar 的当前时间值。
         */
        calendar.setTimeInMillis(currentTime);

        /**
         * 返回指定日历字段的值。
         */
        int hour = calendar.get(Calendar.HOUR);//小时
        // Calendar.HOUR runs from 0 to 11, so 12 noon is PM hour 0 and midnight is AM hour 0.
        int amPm = calendar.get(Calendar.AM_PM);//上午/下午
        return new CommonBean(amPm,hour);
    }

    public static String getGreeting(){
        CommonBean bean= currentTime();
        int hour = bean.getOther();
        int amPm = bean.getRes();
        // AM hours 0–8 give the early-morning greeting, 9–10 the late-morning one and 11 the noon
        // one; PM hour 0 is noon, 1–6 is afternoon and 7–11 is evening, e.g. 19:30 is PM hour 7.
        if (amPm == Calendar.AM) {
            if (hour >= 0 && hour <= 8) {
                return "早上好！";
            } else {
                if (hour >= 11) {
                    return "中午好！";
                } else {
                    return "上午好！";
                }
            }
        } else {//下午
            if (hour >= 0 && hour < 1) {
                return "中午好！";
            } else {
                if (hour >= 1 && hour <= 6) {
                    return "下午好！";
                } else {
                    return "晚上好！";
                }
            }
        }
    }
}
