/*
 * Holds ten fields for one item shown by the XBanner widget, which it joins by extending
 * SimpleBannerInfo, and moves them across a Parcel. Fields are filled through setters or by the
 * Parcel constructor, which CREATOR calls. writeToParcel and that constructor must list the fields
 * in one shared order. toString prints every field for logging.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * The only declared constructor is the protected Parcel one, so no implicit no-argument
 * constructor exists; outside this package and its subclasses, instances come only through
 * CREATOR.
 */
public class BianPeopleBean  extends SimpleBannerInfo implements Parcelable {
    private String url;
    private String icon;
    private String name;
    private int type;
    private String appid;
    private String originalId;
    private String path;
    private int dsshType;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getAppid() {
        return appid;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getPath() {
        return path;
    }

    public int getDsshType() {
        return dsshType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDsshType(int dsshType) {
        this.dsshType = dsshType;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getMark() {
        return mark;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Although declared after the accessors, areaType and mark are parcelled last, after dsshType.
     */
    private int areaType;
    private String mark;

    @Override
    public String toString() {
        return "BianPeopleBean{" +
                "url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", appid='" + appid + '\'' +
                ", originalId='" + originalId + '\'' +
                ", path='" + path + '\'' +
                ", dsshType=" + dsshType +
                ", areaType=" + areaType +
                ", mark='" + mark + '\'' +
                '}';
    }

    /**
     * Reads the four ints and six strings in exactly the order writeToParcel writes them; a Parcel
     * holds no field names, so a mismatch shifts every later value or reads an int slot as a
     * string.
     */
    protected BianPeopleBean(Parcel in) {
        url = in.readString();
        icon = in.readString();
        name = in.readString();
        type = in.readInt();
        appid = in.readString();
        originalId = in.readString();
        path = in.readString();
        dsshType = in.readInt();
        areaType = in.readInt();
        mark = in.readString();
    }

    /**
     * Parcel and Intent use this to rebuild instances; newArray only allocates a null-filled
     * array.
     */
    public static final Creator<BianPeopleBean> CREATOR = new Creator<BianPeopleBean>() {
        @Override
        public BianPeopleBean createFromParcel(Parcel in) {
            return new BianPeopleBean(in);
        }

        @Override
        public BianPeopleBean[] newArray(int size) {
            return new BianPeopleBean[size];
        }
    };

    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Zero states that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(appid);
        dest.writeString(originalId);
        dest.writeString(path);
        dest.writeInt(dsshType);
        dest.writeInt(areaType);
        dest.writeString(mark);
    }
}
