package com.ixrirel.qbag.model.bean;

/**
 * A fruit the user can choose to grow.
 */
public class MyFruilsSelect {

    private int id;
    private String img;
    private String name;
    private int num;
    private String unit;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
