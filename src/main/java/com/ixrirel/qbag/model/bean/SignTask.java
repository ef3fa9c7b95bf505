/*
 * Carries a gold-coin count and a sign flag through Android Parcels. The Parcel constructor must
 * read the int and then the byte, in the same order writeToParcel writes them.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignTask implements Parcelable
{
    private int goldCoin;

    private boolean sign;

    public int getGoldCoin()
    {
        return goldCoin;
    }

    public boolean isSign()
    {
        return sign;
    }

    public void setGoldCoin(int goldCoin)
    {
        this.goldCoin = goldCoin;
    }

    public void setSign(boolean sign)
    {
        this.sign = sign;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.goldCoin);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.sign ? (byte) 1 : (byte) 0);
    }

    public SignTask()
    {

    }

    protected SignTask(Parcel in)
    {
        this.goldCoin = in.readInt();
        this.sign = in.readByte() != 0;
    }

    public static final Creator<SignTask> CREATOR = new Creator<SignTask>()
    {
        @Override
        public SignTask createFromParcel(Parcel source)
        {
            return new SignTask(source);
        }

        @Override
        public SignTask[] newArray(int size)
        {
            return new SignTask[size];
        }
    };
}
