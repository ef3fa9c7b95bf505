/*
 * Holds a generic key, value, tag and two ints that callers fill through one of seven constructors
 * or the setters, and parcels all five fields in the order value, key, res, tag, other.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonBean implements Parcelable {
    private String value;
    private String key;
    private int res;
    private String tag;
    private int other;

    public String getKey() {
        return key;
    }

    public int getOther() {
        return other;
    }

    public int getRes() {
        return res;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Each constructor sets only the fields it names; the rest stay null for strings and 0 for
     * ints, so new CommonBean("k", 5) leaves value and tag null and other at 0.
     */
    public CommonBean(int res, int other) {
        this.res = res;
        this.other = other;
    }

    public CommonBean(String key, int res) {
        this.key = key;
        this.res = res;
    }

    public CommonBean(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    public CommonBean(String key, String value, int res) {
        this.key = key;
        this.value = value;
        this.res = res;
    }

    public CommonBean(String key, String value, int res, String tag) {
        this.key = key;
        this.value = value;
        this.res = res;
        this.tag = tag;
    }

    public CommonBean(String key) {
        this.key = key;
    }

    /**
     * Leaves every field at its default; setters fill it afterwards.
     */
    public CommonBean() {
    }

    /**
     * Returns the value field unchanged, so a bean built without a value, such as new
     * CommonBean("k"), yields null rather than the key.
     */
    @Override
    public String toString() {
        return getValue();
    }

    /**
     * Reads in the same order writeToParcel writes; any reordering must change both.
     */
    protected CommonBean(Parcel in) {
        this.value = in.readString();
        this.key = in.readString();
        this.res = in.readInt();
        this.tag = in.readString();
        this.other = in.readInt();
    }

    public static final Creator<CommonBean> CREATOR = new Creator<CommonBean>() {
        @Override
        public CommonBean createFromParcel(Parcel in) {
            return new CommonBean(in);
        }

        @Override
        public CommonBean[] newArray(int size) {
            return new CommonBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.key);
        dest.writeInt(this.res);
        dest.writeString(this.tag);
        dest.writeInt(this.other);
    }

}
