package com.telbelix.bean;

public class MetricBean {
    private String farmId;
    private int dayIndex;
    private int amount;
    private boolean signed;
    private String icon;
    private int attach;
    private int amtId;
    private String signId;
    private String name;
    private String unit;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLabel() {
        return farmId;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public int getMinValue() {
        return dayIndex;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMaxValue() {
        return amount;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isVisible() {
        return signed;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHint() {
        return icon;
    }

    public void setAttach(int attach) {
        this.attach = attach;
    }

    public int getStep() {
        return attach;
    }

    public void setAmtId(int amtId) {
        this.amtId = amtId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
