/*
 * Plain data holder for a sign record (creator and updater strings, creation time, coin count,
 * ids, keepDays and signDay) that can be passed through Android Parcels. writeToParcel and the
 * protected Parcel constructor form a pair: they handle the eight fields in one fixed order, with
 * strings and ints interleaved. The CREATOR hands that constructor to the framework when a Signed
 * is rebuilt.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Signed implements Parcelable
{
    private String createBy;
    private String createTime;
    private int goldCoin;
    private int id;
    private int keepDays;
    private String signDay;
    private String updateBy;
    private int userId;

    /**
     * The empty constructor leaves strings null and ints zero until the setters fill them, for
     * code that builds the object field by field.
     */
    public Signed()
    {

    }

    public String getCreateBy()
    {
        return createBy;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public int getGoldCoin()
    {
        return goldCoin;
    }

    public int getId()
    {
        return id;
    }

    public int getKeepDays()
    {
        return keepDays;
    }

    public String getSignDay()
    {
        return signDay;
    }

    public String getUpdateBy()
    {
        return updateBy;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setCreateBy(String createBy)
    {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setGoldCoin(int goldCoin)
    {
        this.goldCoin = goldCoin;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setKeepDays(int keepDays)
    {
        this.keepDays = keepDays;
    }

    public void setSignDay(String signDay)
    {
        this.signDay = signDay;
    }

    public void setUpdateBy(String updateBy)
    {
        this.updateBy = updateBy;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here is the wire format. Adding, removing or reordering a write without
        // the matching change in the Parcel constructor shifts every later read.
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeInt(this.goldCoin);
        dest.writeInt(this.id);
        dest.writeInt(this.keepDays);
        dest.writeString(this.signDay);
        dest.writeString(this.updateBy);
        dest.writeInt(this.userId);
    }

    protected Signed(Parcel in)
    {
        // Each read takes the value at the current parcel position, so a null string written above
        // comes back as null here.
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.goldCoin = in.readInt();
        this.id = in.readInt();
        this.keepDays = in.readInt();
        this.signDay = in.readString();
        this.updateBy = in.readString();
        this.userId = in.readInt();
    }

    public static final Creator<Signed> CREATOR = new Creator<Signed>()
    {
        @Override
        public Signed createFromParcel(Parcel source)
        {
            return new Signed(source);
        }

        @Override
        public Signed[] newArray(int size)
        {
            return new Signed[size];
        }
    };
}
