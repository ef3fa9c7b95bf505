/*
 * Holds two int counters, total and balance, and passes them through a Parcel, total first.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outside this package and its subclasses, instances come only from CREATOR, since the only
 * constructor is the protected Parcel one; setters then change the values.
 */
public class BlanceBean implements Parcelable {
    private int total;
    private int balance;

    protected BlanceBean(Parcel in) {
        total = in.readInt();
        balance = in.readInt();
    }

    public static final Creator<BlanceBean> CREATOR = new Creator<BlanceBean>() {
        @Override
        public BlanceBean createFromParcel(Parcel in) {
            return new BlanceBean(in);
        }

        @Override
        public BlanceBean[] newArray(int size) {
            return new BlanceBean[size];
        }
    };

    public int getBalance() {
        return balance;
    }

    public int getTotal() {
        return total;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(balance);
    }
}
