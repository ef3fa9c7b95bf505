/*
 * Plain holder for one payment option: its type code, the amount as text, and whether it is
 * currently selected; it is not Parcelable.
 */
package com.ixrirel.qbag.model.bean;

public class WxPayList {
    int type;
    String money;
    boolean isSelect;

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
