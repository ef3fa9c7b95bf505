package com.telbelix.bean;

public class DailyReward {
    private String farmId;
    private int dayIndex;
    private int amtId;
    private int amount;
    private int attach;
    private String unit;
    private String name;
    private String icon;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public void setAmtId(int amtId) {
        this.amtId = amtId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAttach(int attach) {
        this.attach = attach;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
