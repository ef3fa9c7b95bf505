package com.telbelix.bean;

public class StatusBean {
    private String remark;
    private String regTime;
    private boolean type;
    private int money;
    private String id;
    private int wallet;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return remark;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getText() {
        return regTime;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public boolean isEnabled() {
        return type;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getLevel() {
        return money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
