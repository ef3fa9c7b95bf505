package com.ixrirel.qbag.model.bean;

/**
 * Commission of today, yesterday and the last seven days, in fen.
 */
public class LastCommissionBean {

    private int today;
    private int yesterday;
    private int las7th;

    public int getToday() {
        return today;
    }

    public int getYesterday() {
        return yesterday;
    }

    public int getLas7th() {
        return las7th;
    }
}
