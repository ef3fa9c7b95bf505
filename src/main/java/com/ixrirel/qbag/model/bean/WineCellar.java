/*
 * Carries a count and a list of cellar entries between Android components by flattening them into
 * a Parcel. The outer object writes its list first and then the count, and the nested entry type
 * writes its fourteen fields one by one. Each reading constructor consumes values in exactly the
 * order they were written, since a Parcel holds no field names. Getters and setters expose the
 * same fields to other code.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WineCellar implements Parcelable{

    /**
     * Written after the list in writeToParcel and read after it in the constructor, so the two
     * sides stay aligned.
     */
    private int number;
    /**
     * Package-private, so other classes in the same package can read or replace it without going
     * through the setter.
     */
    List<Cellar> list;

    /**
     * Reads the list before the count to mirror writeToParcel; swapping the two reads would make
     * the count absorb list data.
     */
    protected WineCellar(Parcel in) {
        // Each element is rebuilt by Cellar.CREATOR, and a list that was written as null comes
        // back as null rather than empty.
        list = in.createTypedArrayList(Cellar.CREATOR);
        number = in.readInt();
    }

    /**
     * Used by the Parcel machinery to rebuild instances from a stream and to allocate arrays of
     * them.
     */
    public static final Creator<WineCellar> CREATOR = new Creator<WineCellar>() {
        @Override
        public WineCellar createFromParcel(Parcel in) {
            return new WineCellar(in);
        }

        @Override
        public WineCellar[] newArray(int size) {
            return new WineCellar[size];
        }
    };

    public List<Cellar> getList() {
        return list;
    }

    public int getNumber() {
        return number;
    }

    public void setList(List<Cellar> list) {
        this.list = list;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * One cellar entry, holding its fields as plain ints and Strings so that each maps to a single
     * Parcel write and read.
     */
    public static class Cellar implements Parcelable{

        private int wineType;
        private String createTime;
        private String updateBy;
        private int deleted;
        private String wineName;
        private int deviceId;
        private int volume;
        private int state;
        private String createBy;
        private int id;
        private int userId;
        private int wineId;
        private String img;
        private int agentId;

        public static final Creator<Cellar> CREATOR = new Creator<Cellar>() {
            @Override
            public Cellar createFromParcel(Parcel in) {
                return new Cellar(in);
            }

            @Override
            public Cellar[] newArray(int size) {
                return new Cellar[size];
            }
        };

        public int getAgentId() {
            return agentId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getState() {
            return state;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public int getUserId() {
            return userId;
        }

        public int getVolume() {
            return volume;
        }

        public int getWineId() {
            return wineId;
        }

        public String getWineName() {
            return wineName;
        }

        public int getWineType() {
            return wineType;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public void setWineId(int wineId) {
            this.wineId = wineId;
        }

        public void setWineName(String wineName) {
            this.wineName = wineName;
        }

        public void setWineType(int wineType) {
            this.wineType = wineType;
        }

        /**
         * Reads the fourteen values in the same sequence writeToParcel writes them, alphabetical
         * by field name from agentId to wineType; a new field must be inserted at the same
         * position in both methods.
         */
        protected Cellar(Parcel in) {
            agentId = in.readInt();
            createBy = in.readString();
            createTime = in.readString();
            deleted = in.readInt();
            deviceId = in.readInt();
            id = in.readInt();
            img = in.readString();
            state = in.readInt();
            updateBy = in.readString();
            userId = in.readInt();
            volume = in.readInt();
            wineId = in.readInt();
            wineName = in.readString();
            wineType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(agentId);
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeInt(deleted);
            dest.writeInt(deviceId);
            dest.writeInt(id);
            dest.writeString(img);
            dest.writeInt(state);
            dest.writeString(updateBy);
            dest.writeInt(userId);
            dest.writeInt(volume);
            dest.writeInt(wineId);
            dest.writeString(wineName);
            dest.writeInt(wineType);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        dest.writeInt(number);
    }
}
