/*
 * Bundles a title, a url, optional post data, three boolean flags and an int option so they can be
 * passed in a Parcel. The no-arg constructor keeps the field defaults. The Parcel constructor
 * overwrites every field with what writeToParcel stored, in the same order.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewActSetting implements Parcelable {


    public WebViewActSetting() {
    }

    public static final Creator<WebViewActSetting> CREATOR = new Creator<WebViewActSetting>() {
        @Override
        public WebViewActSetting createFromParcel(Parcel in) {
            return new WebViewActSetting(in);
        }

        @Override
        public WebViewActSetting[] newArray(int size) {
            return new WebViewActSetting[size];
        }
    };
    /**
     * The defaults below apply only to instances made with the no-arg constructor: three flags
     * start true and rightButtonType starts at 4.
     */
    private String title;
    private boolean hardware = true;
    private String url;
    private boolean swipeBackEnable = true;
    private boolean showbackButton = true;
    private int rightButtonType = 4;
    private String postData;


    public String getPostData() {
        return postData;
    }

    public int getRightButtonType() {
        return rightButtonType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHardware() {
        return hardware;
    }

    public boolean isShowbackButton() {
        return showbackButton;
    }

    public boolean isSwipeBackEnable() {
        return swipeBackEnable;
    }

    public void setHardware(boolean hardware) {
        this.hardware = hardware;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setRightButtonType(int rightButtonType) {
        this.rightButtonType = rightButtonType;
    }

    public void setShowbackButton(boolean showbackButton) {
        this.showbackButton = showbackButton;
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        // Booleans travel as single bytes, 1 for true and 0 for false; with hardware set to false,
        // the byte is 0 and reads back as false.
        parcel.writeByte((byte)(hardware?1:0));
        parcel.writeString(url);
        parcel.writeByte((byte)(swipeBackEnable?1:0));
        parcel.writeByte((byte)(showbackButton?1:0));
        // The int sits between the last flag byte and postData, so the reader must follow the same
        // sequence: string, byte, string, byte, byte, int, string.
        parcel.writeInt(rightButtonType);
        parcel.writeString(postData);
    }

    protected WebViewActSetting(Parcel in) {
        title = in.readString();
        // readByte() != 0 turns any nonzero byte into true, so the 1 or 0 written by writeToParcel
        // round-trips exactly.
        hardware = in.readByte() != 0;
        url = in.readString();
        swipeBackEnable = in.readByte() != 0;
        showbackButton = in.readByte() != 0;
        rightButtonType = in.readInt();
        postData = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
