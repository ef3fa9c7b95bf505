package com.telbelix.bean;

public class MeasureBean {
    private String farmId;
    private String appId;
    private int amount;
    private int dayIndex;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLabel() {
        return farmId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getWidth() {
        return amount;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public int getHeight() {
        return dayIndex;
    }
}
