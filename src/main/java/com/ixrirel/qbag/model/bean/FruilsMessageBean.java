/*
 * Holds one shipment record (recipient name and phone, a province, city, district, street and
 * address breakdown, an item image, name, count and unit, creation and send times, a logistics
 * name and number, and an int status) and moves it between Android components as a Parcel.
 * writeToParcel flattens the sixteen fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. That shared order is the whole
 * wire format, so both lists must change together. The only constructor takes a Parcel; otherwise
 * fields are filled through plain setters.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FruilsMessageBean implements Parcelable {

    private String receiveName;
    private String receiveMobile;
    private String address;
    private String city;
    private String district;
    private String fruitImg;
    private String fruitName;
    private int fruitNum;
    private String fruitUnit;
    private String province;
    private String createTime;
    private String sendTime;
    private String street;
    private String logisticName;
    private String logisticNo;//物流单号
    private int status;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: fourteen strings and two
     * ints, with fruitNum as the eighth value and status as the last. A Parcel carries no field
     * names. Moving one read, say taking city before address, would hand later fields their
     * neighbour's values or read an int out of string data. A null string written by writeString
     * comes back as null.
     */
    protected FruilsMessageBean(Parcel in) {
        receiveName = in.readString();
        receiveMobile = in.readString();
        address = in.readString();
        city = in.readString();
        district = in.readString();
        fruitImg = in.readString();
        fruitName = in.readString();
        fruitNum = in.readInt();
        fruitUnit = in.readString();
        province = in.readString();
        createTime = in.readString();
        sendTime = in.readString();
        street = in.readString();
        logisticName = in.readString();
        logisticNo = in.readString();
        status = in.readInt();
    }

    /**
     * Parcel and Bundle code rebuild instances through this object, and Android looks it up by the
     * exact name CREATOR on a Parcelable class, so it must stay public, static and named this way.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FruilsMessageBean> CREATOR = new Creator<FruilsMessageBean>() {
        @Override
        public FruilsMessageBean createFromParcel(Parcel in) {
            return new FruilsMessageBean(in);
        }

        @Override
        public FruilsMessageBean[] newArray(int size) {
            return new FruilsMessageBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getFruitImg() {
        return fruitImg;
    }

    public String getFruitName() {
        return fruitName;
    }

    public int getFruitNum() {
        return fruitNum;
    }

    public String getFruitUnit() {
        return fruitUnit;
    }

    public String getLogisticName() {
        return logisticName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFruitImg(String fruitImg) {
        this.fruitImg = fruitImg;
    }

    public void setFruitName(String fruitName) {
        this.fruitName = fruitName;
    }

    public void setFruitNum(int fruitNum) {
        this.fruitNum = fruitNum;
    }

    public void setFruitUnit(String fruitUnit) {
        this.fruitUnit = fruitUnit;
    }

    public void setLogisticName(String logisticName) {
        this.logisticName = logisticName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the sequence the Parcel constructor reads. The flags argument is unused because no
     * nested Parcelable is written. A new field must be added at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiveName);
        dest.writeString(receiveMobile);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(fruitImg);
        dest.writeString(fruitName);
        dest.writeInt(fruitNum);
        dest.writeString(fruitUnit);
        dest.writeString(province);
        dest.writeString(createTime);
        dest.writeString(sendTime);
        dest.writeString(street);
        dest.writeString(logisticName);
        dest.writeString(logisticNo);
        dest.writeInt(status);
    }
}
