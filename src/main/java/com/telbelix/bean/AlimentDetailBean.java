package com.telbelix.bean;

public class AlimentDetailBean {
    private int amtId;
    private int aliment;
    private String name;
    private String icon;
    private String unit;
    private boolean basic;
    private String farmId;

    public void setAmtId(int amtId) {
        this.amtId = amtId;
    }

    public int getAmtId() {
        return amtId;
    }

    public void setAliment(int aliment) {
        this.aliment = aliment;
    }

    public int getAliment() {
        return aliment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setBasic(boolean basic) {
        this.basic = basic;
    }

    public boolean isBasic() {
        return basic;
    }

    public String getFarmId() {
        return farmId;
    }
}
