package com.telbelix.bean;

public class IndexBean2 {
    private int money;
    private int totalIn;

    public void setMoney(int money) {
        this.money = money;
    }

    public int getIndex() {
        return money;
    }

    public void setTotalIn(int totalIn) {
        this.totalIn = totalIn;
    }
}
