/*
 * Holds the fields of a payment order, all as strings, and flattens them into a Parcel in a fixed
 * order that the protected Parcel constructor reads back. Because every value is a string, a
 * mismatch between writer and reader order would not fail. It would silently put one field's value
 * into another.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WXPayOrder implements Parcelable {


    public static final Creator<WXPayOrder> CREATOR = new Creator<WXPayOrder>() {
        @Override
        public WXPayOrder createFromParcel(Parcel in) {
            return new WXPayOrder(in);
        }

        @Override
        public WXPayOrder[] newArray(int size) {
            return new WXPayOrder[size];
        }
    };

    private String timestamp;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String sign;
    /**
     * amount is declared before orderId, but both the writer and the reader handle orderId first;
     * the declaration order has no effect.
     */
    private String amount;
    private String orderId;
    private String packageValue;

    /**
     * Leaves every field null until the setters fill them.
     */
    public WXPayOrder() {
    }

    protected WXPayOrder(Parcel in) {
        timestamp = in.readString();
        appid = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        noncestr = in.readString();
        sign = in.readString();
        // orderId is read seventh and amount eighth, matching writeToParcel; keep these two lines
        // paired with the writes at the same positions.
        orderId = in.readString();
        amount = in.readString();
        packageValue = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine writeString calls in the same order the constructor reads them: timestamp, appid,
        // partnerid, prepayid, noncestr, sign, orderId, amount, packageValue.
        dest.writeString(timestamp);
        dest.writeString(appid);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(noncestr);
        dest.writeString(sign);
        dest.writeString(orderId);
        dest.writeString(amount);
        dest.writeString(packageValue);
    }
}
