/*
 * Packages a level snapshot so it can travel in a Parcel: the current level as an
 * IndexBean.CurLevel, two ints bagNum and ratio, and a list of Wall entries. The outer
 * writeToParcel delegates the nested level to CurLevel's own parcel code and the list to each
 * Wall's writeToParcel. The constructor reverses those steps through CurLevel's class loader and
 * Wall.CREATOR. The order curLevel, wall, bagNum, ratio differs from the field declarations but is
 * the same on both sides, which is what the format depends on.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HonorWall implements Parcelable{

    private IndexBean.CurLevel curLevel;
    private int bagNum;
    private int ratio;
    private List<Wall> wall;

    /**
     * readParcelable needs CurLevel's class loader to resolve the class name that writeParcelable
     * stored; a null curLevel is written as null and read back as null. A null wall list is
     * written by writeTypedList as a length of -1 and comes back from createTypedArrayList as
     * null, while an empty list comes back as an empty ArrayList.
     */
    protected HonorWall(Parcel in) {
        curLevel = in.readParcelable(IndexBean.CurLevel.class.getClassLoader());
        wall = in.createTypedArrayList(Wall.CREATOR);
        bagNum = in.readInt();
        ratio = in.readInt();
    }

    public static final Creator<HonorWall> CREATOR = new Creator<HonorWall>() {
        @Override
        public HonorWall createFromParcel(Parcel in) {
            return new HonorWall(in);
        }

        @Override
        public HonorWall[] newArray(int size) {
            return new HonorWall[size];
        }
    };

    public int getBagNum() {
        return bagNum;
    }

    public IndexBean.CurLevel getCurLevel() {
        return curLevel;
    }

    public int getRatio() {
        return ratio;
    }

    public List<Wall> getWall() {
        return wall;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public void setCurLevel(IndexBean.CurLevel curLevel) {
        this.curLevel = curLevel;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setWall(List<Wall> wall) {
        this.wall = wall;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is forwarded so the nested CurLevel sees the same write flags. writeTypedList
        // writes each Wall without its class name, which is why the reader must name Wall.CREATOR
        // explicitly.
        dest.writeParcelable(curLevel, flags);
        dest.writeTypedList(wall);
        dest.writeInt(bagNum);
        dest.writeInt(ratio);
    }


    /**
     * One entry of the wall list, flattened as deleted, img, level, name, own and qty.
     */
    public static class Wall implements Parcelable{

        private int deleted;
        private String img;
        private int level;
        private String name;
        private boolean own;
        private int qty;

        /**
         * own travels as one byte: writeToParcel stores 1 for true and 0 for false, and this read
         * treats any nonzero byte as true. The six reads must stay in writeToParcel's order,
         * because the outer list reads each element straight after the previous one.
         */
        protected Wall(Parcel in) {
            deleted = in.readInt();
            img = in.readString();
            level = in.readInt();
            name = in.readString();
            own = in.readByte() != 0;
            qty = in.readInt();
        }

        public static final Creator<Wall> CREATOR = new Creator<Wall>() {
            @Override
            public Wall createFromParcel(Parcel in) {
                return new Wall(in);
            }

            @Override
            public Wall[] newArray(int size) {
                return new Wall[size];
            }
        };

        public int getDeleted() {
            return deleted;
        }

        public String getImg() {
            return img;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getQty() {
            return qty;
        }

        public boolean isOwn() {
            return own;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwn(boolean own) {
            this.own = own;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(deleted);
            dest.writeString(img);
            dest.writeInt(level);
            dest.writeString(name);
            dest.writeByte((byte) (own ? 1 : 0));
            dest.writeInt(qty);
        }
    }

}
