/*
 * Carries a login token, an int expiry value and a mobile number, and flattens them into a Parcel
 * as string, int, string; the protected Parcel constructor reads them back in that same order
 * through CREATOR. The public no-arg constructor leaves both strings null and expiresIn at 0 until
 * the setters run.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLoginStatus  implements Parcelable {

    private String loginToken;
    private int expiresIn;
    private String mobile;

    public UserLoginStatus() {
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginToken);
        dest.writeInt(expiresIn);
        dest.writeString(mobile);
    }


    /**
     * Declared after writeToParcel; as a static final field, its place in the class has no effect
     * on parceling.
     */
    public final static Creator<UserLoginStatus> CREATOR = new Creator<UserLoginStatus>() {

        @Override
        public UserLoginStatus createFromParcel(Parcel source) {
            return new UserLoginStatus(source);
        }

        @Override
        public UserLoginStatus[] newArray(int size) {
            return new UserLoginStatus[size];
        }
    };

    protected UserLoginStatus(Parcel source) {
        loginToken = source.readString();
        expiresIn = source.readInt();
        mobile = source.readString();
    }
}
