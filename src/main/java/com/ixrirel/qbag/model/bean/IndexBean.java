/*
 * Groups into one Parcelable the current and next level records, two bag counts, two XCX entries,
 * a Show set of int switches, a Carrier reward pair and a ShopInfo identity. Each nested type is
 * its own Parcelable. writeToParcel hands each one to writeParcelable, which records the class
 * name before the contents, and the Parcel constructor reads them back with that type's class
 * loader in the same order. advSwitch, carrier and shopInfo are public fields and also have
 * getters and setters, so they can be changed without going through the setters.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexBean implements Parcelable {

    private CurLevel curLevel;
    /**
     * Shares the CurLevel type with curLevel; HonorWall also reuses CurLevel for its own current
     * level.
     */
    private CurLevel nextLevel;
    public Show advSwitch;
    private int differBag;
    public Carrier carrier;
    public ShopInfo shopInfo;
    private int curBag;
    private XCX upXcx;
    private XCX underXcx;

    /**
     * The stream is curLevel, nextLevel, differBag, upXcx, underXcx, advSwitch, carrier, shopInfo,
     * curBag, and writeToParcel uses the same sequence. Both level fields have the CurLevel type,
     * so swapping their reads would still run but would silently exchange the two levels. A nested
     * field that is null is written and read back as null by writeParcelable and readParcelable.
     */
    protected IndexBean(Parcel in) {
        curLevel = in.readParcelable(CurLevel.class.getClassLoader());
        nextLevel = in.readParcelable(CurLevel.class.getClassLoader());
        differBag = in.readInt();
        upXcx = in.readParcelable(XCX.class.getClassLoader());
        underXcx = in.readParcelable(XCX.class.getClassLoader());
        advSwitch = in.readParcelable(Show.class.getClassLoader());
        carrier = in.readParcelable(Carrier.class.getClassLoader());
        shopInfo = in.readParcelable(ShopInfo.class.getClassLoader());
        curBag = in.readInt();
    }

    public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel in) {
            return new IndexBean(in);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };

    public Show getAdvSwitch() {
        return advSwitch;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public int getCurBag() {
        return curBag;
    }

    public CurLevel getCurLevel() {
        return curLevel;
    }

    public int getDifferBag() {
        return differBag;
    }

    public CurLevel getNextLevel() {
        return nextLevel;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public XCX getUnderXcx() {
        return underXcx;
    }

    public XCX getUpXcx() {
        return upXcx;
    }

    public void setAdvSwitch(Show advSwitch) {
        this.advSwitch = advSwitch;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public void setCurBag(int curBag) {
        this.curBag = curBag;
    }

    public void setCurLevel(CurLevel curLevel) {
        this.curLevel = curLevel;
    }

    public void setDifferBag(int differBag) {
        this.differBag = differBag;
    }

    public void setNextLevel(CurLevel nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setUnderXcx(XCX underXcx) {
        this.underXcx = underXcx;
    }

    public void setUpXcx(XCX upXcx) {
        this.upXcx = upXcx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed unchanged to each nested Parcelable; the two ints sit third and last,
     * matching the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(curLevel, flags);
        dest.writeParcelable(nextLevel, flags);
        dest.writeInt(differBag);
        dest.writeParcelable(upXcx, flags);
        dest.writeParcelable(underXcx, flags);
        dest.writeParcelable(advSwitch, flags);
        dest.writeParcelable(carrier, flags);
        dest.writeParcelable(shopInfo, flags);
        dest.writeInt(curBag);
    }

    /**
     * Level record that HonorWall also parcels, so any change to its layout changes how both
     * IndexBean and HonorWall round-trip.
     */
    public static class CurLevel implements Parcelable {

        private String updateBy;
        private String createBy;
        private String createTime;
        private String name;
        private int deleted;
        private String img;
        private int id;
        private int qty;
        private int level;

        /**
         * Reads follow the alphabetical order createBy, createTime, deleted, id, img, level, name,
         * qty, updateBy rather than the declaration order, matching writeToParcel. Five strings
         * and four ints interleave, so a misplaced read would take an int from string data or the
         * reverse.
         */
        protected CurLevel(Parcel in) {
            createBy = in.readString();
            createTime = in.readString();
            deleted = in.readInt();
            id = in.readInt();
            img = in.readString();
            level = in.readInt();
            name = in.readString();
            qty = in.readInt();
            updateBy = in.readString();
        }

        public static final Creator<CurLevel> CREATOR = new Creator<CurLevel>() {
            @Override
            public CurLevel createFromParcel(Parcel in) {
                return new CurLevel(in);
            }

            @Override
            public CurLevel[] newArray(int size) {
                return new CurLevel[size];
            }
        };

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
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

        public String getUpdateBy() {
            return updateBy;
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

        public void setId(int id) {
            this.id = id;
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

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeInt(deleted);
            dest.writeInt(id);
            dest.writeString(img);
            dest.writeInt(level);
            dest.writeString(name);
            dest.writeInt(qty);
            dest.writeString(updateBy);
        }
    }

    //广告
    public static class Show implements Parcelable {

        /**
         * Six int switches parceled in declaration order; this class gives no meaning to their
         * values.
         */
        private int index;
        private int video;
        private int my;
        private int info;
        private int openScreen;
        private int cjz;

        /**
         * Reads the six ints in the same order writeToParcel writes them. Because all six have one
         * type, a reordered read would not fail; each switch would just receive another's value.
         */
        protected Show(Parcel in) {
            index = in.readInt();
            video = in.readInt();
            my = in.readInt();
            info = in.readInt();
            openScreen = in.readInt();
            cjz = in.readInt();
        }

        public static final Creator<Show> CREATOR = new Creator<Show>() {
            @Override
            public Show createFromParcel(Parcel in) {
                return new Show(in);
            }

            @Override
            public Show[] newArray(int size) {
                return new Show[size];
            }
        };

        public int getCjz() {
            return cjz;
        }

        public int getIndex() {
            return index;
        }

        public int getInfo() {
            return info;
        }

        public int getMy() {
            return my;
        }

        public int getOpenScreen() {
            return openScreen;
        }

        public int getVideo() {
            return video;
        }

        public void setCjz(int cjz) {
            this.cjz = cjz;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public void setMy(int my) {
            this.my = my;
        }

        public void setOpenScreen(int openScreen) {
            this.openScreen = openScreen;
        }

        public void setVideo(int video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeInt(video);
            dest.writeInt(my);
            dest.writeInt(info);
            dest.writeInt(openScreen);
            dest.writeInt(cjz);
        }
    }


    /**
     * Two reward ints, parceled inviteReward first and then registerReward, the reverse of
     * declaration order, on both sides.
     */
    public static class Carrier implements Parcelable {

        private int registerReward;
        private int inviteReward;

        /**
         * The read order must stay inviteReward then registerReward to match writeToParcel; since
         * both are ints, a swap would go unnoticed and exchange the two rewards.
         */
        protected Carrier(Parcel in) {
            inviteReward = in.readInt();
            registerReward = in.readInt();
        }

        public static final Creator<Carrier> CREATOR = new Creator<Carrier>() {
            @Override
            public Carrier createFromParcel(Parcel in) {
                return new Carrier(in);
            }

            @Override
            public Carrier[] newArray(int size) {
                return new Carrier[size];
            }
        };

        public int getInviteReward() {
            return inviteReward;
        }

        public int getRegisterReward() {
            return registerReward;
        }

        public void setInviteReward(int inviteReward) {
            this.inviteReward = inviteReward;
        }

        public void setRegisterReward(int registerReward) {
            this.registerReward = registerReward;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(inviteReward);
            dest.writeInt(registerReward);
        }
    }

    public static class ShopInfo implements Parcelable {

        private String phone;
        private int uid;
        private String token;

        /**
         * Lets code build a ShopInfo and fill it through setters. CurLevel, Show and Carrier have
         * only Parcel constructors.
         */
        public ShopInfo() {
        }

        /**
         * Reads token, uid, phone, the reverse of declaration order, exactly as writeToParcel
         * writes them.
         */
        protected ShopInfo(Parcel in) {
            token = in.readString();
            uid = in.readInt();
            phone = in.readString();
        }

        public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
            @Override
            public ShopInfo createFromParcel(Parcel in) {
                return new ShopInfo(in);
            }

            @Override
            public ShopInfo[] newArray(int size) {
                return new ShopInfo[size];
            }
        };

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(token);
            dest.writeInt(uid);
            dest.writeString(phone);
        }
    }

    /**
     * Four strings parceled in declaration order. Unlike the other nested types, it has a public
     * all-field constructor and a public Parcel constructor, so callers may build it directly.
     */
    public static class XCX implements Parcelable {
        private String appId;
        private String bannerUrl;
        private String originalId;
        private String path;

        /**
         * Stores the four values as given, with no null or format checks.
         */
        public XCX(String appId, String bannerUrl, String originalId, String path) {
            this.appId = appId;
            this.bannerUrl = bannerUrl;
            this.originalId = originalId;
            this.path = path;
        }

        /**
         * Refers to the Parcel constructor declared further down; a Java member can be used
         * regardless of where it appears in the class.
         */
        public static final Creator<XCX> CREATOR = new Creator<XCX>() {
            @Override
            public XCX createFromParcel(Parcel in) {
                return new XCX(in);
            }

            @Override
            public XCX[] newArray(int size) {
                return new XCX[size];
            }
        };

        public String getAppId() {
            return appId;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getOriginalId() {
            return originalId;
        }

        public String getPath() {
            return path;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appId);
            dest.writeString(bannerUrl);
            dest.writeString(originalId);
            dest.writeString(path);
        }

        /**
         * Public, unlike the other Parcel constructors here, so any code holding a Parcel at the
         * start of an XCX can call it directly. It reads the same four strings, in the same order,
         * that writeToParcel writes.
         */
        public XCX(Parcel in) {
            appId = in.readString();
            bannerUrl = in.readString();
            originalId = in.readString();
            path = in.readString();
        }
    }

}
