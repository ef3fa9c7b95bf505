/*
 * Holds one wine type record and flattens it into a Parcel so it can be passed between Android
 * components. writeToParcel and the Parcel-reading constructor handle the twelve fields in the
 * same fixed order, and getters and setters expose them to other code.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WineType implements Parcelable{

    private String img;
    private String name;
    private int type;
    private int id;
    private int price;
    private int sync;
    private int deleted;
    private int agentId;
    private int volume;
    private int uniacid;
    private String extra;
    private int createtime;

    /**
     * Reads values in the order writeToParcel writes them, from img through createtime; the Parcel
     * stores no names, so a mismatch would silently shift every later value into the wrong field.
     */
    protected WineType(Parcel in) {
        img = in.readString();
        name = in.readString();
        type = in.readInt();
        id = in.readInt();
        price = in.readInt();
        sync = in.readInt();
        deleted = in.readInt();
        agentId = in.readInt();
        volume = in.readInt();
        uniacid = in.readInt();
        extra = in.readString();
        createtime = in.readInt();
    }

    /**
     * Lets the Parcel machinery rebuild a WineType from the stream and allocate arrays of them.
     */
    public static final Creator<WineType> CREATOR = new Creator<WineType>() {
        @Override
        public WineType createFromParcel(Parcel in) {
            return new WineType(in);
        }

        @Override
        public WineType[] newArray(int size) {
            return new WineType[size];
        }
    };

    public int getAgentId() {
        return agentId;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSync() {
        return sync;
    }

    public int getType() {
        return type;
    }

    public int getUniacid() {
        return uniacid;
    }

    public int getVolume() {
        return volume;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeInt(price);
        dest.writeInt(sync);
        dest.writeInt(deleted);
        dest.writeInt(agentId);
        dest.writeInt(volume);
        dest.writeInt(uniacid);
        dest.writeString(extra);
        dest.writeInt(createtime);
    }
}
