/*
 * Holds two int counts and moves them through Android Parcels, writing getVolume first and then
 * volume.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskMol implements Parcelable
{
    /**
     * The field is named getVolume, so its accessor is getGetVolume. It is separate from the
     * volume field, and the getVolume() method returns volume, not this field.
     */
    private int getVolume;
    private int volume;

    public int getGetVolume()
    {
        return getVolume;
    }

    public int getVolume()
    {
        return volume;
    }

    public void setGetVolume(int getVolume)
    {
        this.getVolume = getVolume;
    }

    public void setVolume(int volume)
    {
        this.volume = volume;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.getVolume);
        dest.writeInt(this.volume);
    }

    /**
     * The only constructor takes a Parcel. It reads getVolume and then volume, matching
     * writeToParcel.
     */
    protected TaskMol(Parcel in)
    {
        this.getVolume = in.readInt();
        this.volume = in.readInt();
    }

    public static final Parcelable.Creator<TaskMol> CREATOR = new Parcelable.Creator<TaskMol>()
    {
        @Override
        public TaskMol createFromParcel(Parcel source)
        {
            return new TaskMol(source);
        }

        @Override
        public TaskMol[] newArray(int size)
        {
            return new TaskMol[size];
        }
    };
}
