/*
 * Stores a user's mobile, password and pwdLen as a Realm-persisted object that can also travel
 * through Android Parcels. As a RealmObject it keeps a public no-argument constructor. The
 * three-argument constructor fills all fields at once. The Parcel constructor restores them in the
 * order writeToParcel writes them: password, pwdLen, mobile.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class UserBean extends RealmObject implements Parcelable
{
    private String password;

    /**
     * Kept as its own field and parcelled on its own; nothing here derives it from password.
     */
    private int    pwdLen;

    private String mobile;

    public UserBean()
    {

    }

    public String getMobile()
    {
        return mobile;
    }

    public String getPassword()
    {
        return password;
    }

    public int getPwdLen()
    {
        return pwdLen;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPwdLen(int pwdLen)
    {
        this.pwdLen = pwdLen;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.password);
        dest.writeInt(this.pwdLen);
        dest.writeString(this.mobile);
    }

    /**
     * The parameter order is mobile, password, length, which differs from the parcel order.
     */
    public UserBean(final String mobile, final String password, final int pwdLen)
    {
        this.password = password;
        this.mobile = mobile;
        this.pwdLen = pwdLen;
    }

    protected UserBean(Parcel in)
    {
        this.password = in.readString();
        this.pwdLen = in.readInt();
        this.mobile = in.readString();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>()
    {
        @Override
        public UserBean createFromParcel(Parcel source)
        {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size)
        {
            return new UserBean[size];
        }
    };
}
