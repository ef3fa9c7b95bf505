package com.telbelix.bean;

public class ProductBean {
    private String ripeId;
    private String name;
    private int amount;
    private String unit;
    private String avatar;
    private int state;
    private String realname;
    private String mobile;
    private String address;
    private String expCode;
    private String expName;
    private String expDate;
    private String reap;

    public void setRipeId(String ripeId) {
        this.ripeId = ripeId;
    }

    public String getBrand() {
        return ripeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getWeight() {
        return amount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getColor() {
        return unit;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemo() {
        return avatar;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getQuantity() {
        return state;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMaterial() {
        return realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSize() {
        return mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrigin() {
        return address;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public String getBarcode() {
        return expCode;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public String getCategory() {
        return expName;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getGrade() {
        return expDate;
    }

    public void setReap(String reap) {
        this.reap = reap;
    }
}
