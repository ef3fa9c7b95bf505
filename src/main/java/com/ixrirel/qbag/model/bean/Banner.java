/*
 * Carries an image address and a link address between Android components by flattening both
 * strings into a Parcel and rebuilding them in the same order.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    public String picUrl;
    public String linkUrl;

    public Banner() {
    }

    /**
     * Reads picUrl then linkUrl, matching writeToParcel; swapping either order would silently
     * exchange the two values.
     */
    protected Banner(Parcel in) {
        this.picUrl = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.linkUrl);
    }
}
