/*
 * Carries a page index and a page size, readable through public fields or getters, and can be
 * passed through a Parcel by writing current and then size.
 */
package com.ixrirel.qbag.model.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class Pager implements Parcelable {
    public int current;
    public int size;

    /**
     * Stores both values directly with no range checks, so zero or negative numbers are kept as
     * given.
     */
    public Pager(int current, int size) {
        this.current = current;
        this.size = size;
    }


    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(current);
        dest.writeInt(size);
    }

    public static final Creator<Pager> CREATOR = new Creator<Pager>() {
        @Override
        public Pager createFromParcel(Parcel in) {
            return new Pager(in);
        }

        @Override
        public Pager[] newArray(int size) {
            return new Pager[size];
        }
    };

    /**
     * Reads current before size to match the order used by writeToParcel.
     */
    public Pager(Parcel in) {
        current = in.readInt();
        size = in.readInt();
    }

}
