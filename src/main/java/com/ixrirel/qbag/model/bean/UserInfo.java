/*
 * Holds a user profile made of four nested records plus a count, and flattens the whole tree into
 * an Android Parcel so it can be passed between components. UserInfo.writeToParcel writes its
 * members in a fixed order, and each nested class writes its own fields the same way. The matching
 * protected Parcel constructors, reached through each class's CREATOR, read the values back in
 * exactly that order. Nothing marks field boundaries in the parcel, so any change to one writer
 * must be mirrored in its reader. Two accessor pairs, getGreenCard/getHonorBean and
 * setGreenCard/setHonorBean, share a single field.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {




    /**
     * Android uses this to rebuild a UserInfo from a parcel; newArray only allocates the array, so
     * every slot starts as null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };


    /**
     * Field declaration order has no effect on parceling; the parcel order is set by writeToParcel
     * and the Parcel constructor, which put memberInfo first, not levelConfig.
     */
    private LevelConfig levelConfig;
    private MemberInfo memberInfo;
    private UserExtra userExtra;
    /**
     * Stored once but exposed under two names: the GreenCard and HonorBean accessors both read and
     * write this one field.
     */
    private HonorBean greenCard;
    /**
     * A plain int, so an instance that never had it set parcels it as 0.
     */
    private int honorNum;

    /**
     * Reads in the same order writeToParcel writes: memberInfo, userExtra, levelConfig, greenCard,
     * then honorNum. Each nested object is read with its own class's loader so that class's
     * CREATOR can be found, and a member written as null comes back as null.
     */
    protected UserInfo(Parcel in) {
        memberInfo = in.readParcelable(MemberInfo.class.getClassLoader());
        userExtra =(UserExtra)in.readParcelable(UserExtra.class.getClassLoader());
        levelConfig = (LevelConfig)in.readParcelable(LevelConfig.class.getClassLoader());
        greenCard = in.readParcelable(HonorBean.class.getClassLoader());
        // honorNum is read last, after all four nested objects have consumed their bytes.
        honorNum = in.readInt();
    }

    public HonorBean getGreenCard() {
        return greenCard;
    }

    /**
     * Alias of getGreenCard; both return the same object.
     */
    public HonorBean getHonorBean() {
        return greenCard;
    }


    public int getHonorNum() {
        return honorNum;
    }

    public LevelConfig getLevelConfig() {
        return levelConfig;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public UserExtra getUserExtra() {
        return userExtra;
    }

    public void setGreenCard(HonorBean greenCard) {
        this.greenCard = greenCard;
    }

    /**
     * Alias of setGreenCard; a call to either one changes the value that both getters return.
     */
    public void setHonorBean(HonorBean greenCard) {
        this.greenCard = greenCard;
    }

    public void setHonorNum(int honorNum) {
        this.honorNum = honorNum;
    }

    public void setLevelConfig(LevelConfig levelConfig) {
        this.levelConfig = levelConfig;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setUserExtra(UserExtra userExtra) {
        this.userExtra = userExtra;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents; every nested class here returns the
        // same.
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data, which lets
        // readParcelable choose the right CREATOR; it also accepts a null member.
        dest.writeParcelable(memberInfo,flags);
        dest.writeParcelable(userExtra,flags);
        dest.writeParcelable(levelConfig,flags);
        dest.writeParcelable(greenCard,flags);
        // Must stay last to match the read in the Parcel constructor; moving it before a nested
        // object would shift every later read.
        dest.writeInt(honorNum);
    }


    /**
     * Card record with a name and an int count, parceled as one string followed by one int.
     */
    public static class HonorBean  implements Parcelable{

        public static final Creator<HonorBean> CREATOR = new Creator<HonorBean>() {
            @Override
            public HonorBean createFromParcel(Parcel in) {
                return new HonorBean(in);
            }

            @Override
            public HonorBean[] newArray(int size) {
                return new HonorBean[size];
            }
        };
        /**
         * Reads cardName, then remaNum, the order writeToParcel writes them. The fields are
         * declared below this constructor, which Java allows and which does not affect the parcel.
         */
        protected HonorBean(Parcel in) {
            cardName = in.readString();
            remaNum = in.readInt();
        }

        private String cardName;
        private int remaNum;

        public String getCardName() {
            return cardName;
        }

        public int getRemaNum() {
            return remaNum;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setRemaNum(int remaNum) {
            this.remaNum = remaNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeInt(remaNum);
        }
    }




    /**
     * Level record flattened as img, level, name, qty, alternating string and int.
     */
    public static class LevelConfig implements Parcelable {

        public static final Creator<LevelConfig> CREATOR = new Creator<LevelConfig>() {
            @Override
            public LevelConfig createFromParcel(Parcel in) {
                return new LevelConfig(in);
            }

            @Override
            public LevelConfig[] newArray(int size) {
                return new LevelConfig[size];
            }
        };
        private String img;
        private int level;
        private String name;
        private int qty;

        /**
         * The four reads mirror writeToParcel one for one; swapping level and name, for example,
         * would make readInt consume the string's bytes and misread every later value.
         */
        protected LevelConfig(Parcel in) {
            img = in.readString();
            level = in.readInt();
            name = in.readString();
            qty = in.readInt();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img);
            dest.writeInt(level);
            dest.writeString(name);
            dest.writeInt(qty);
        }
    }

    /**
     * Record of twelve values, eight ints and four strings, parceled in the order the constructor
     * below reads them.
     */
    public static class UserExtra implements Parcelable {

        public static final Creator<UserExtra> CREATOR = new Creator<UserExtra>() {
            @Override
            public UserExtra createFromParcel(Parcel in) {
                return new UserExtra(in);
            }

            @Override
            public UserExtra[] newArray(int size) {
                return new UserExtra[size];
            }
        };

        private int bagNum;
        private String createBy;
        private String createTime;
        private int deleted;
        private int goldCoin;
        private int id;
        private int level;
        private int totalGoldCoin;
        private String updateBy;
        private String updateTime;
        private int userId;
        /**
         * Declared, read and written last, after userId.
         */
        private int commissionBalance;


        /**
         * Reads the twelve values in writeToParcel's order. The create and update times are kept
         * as plain strings with no parsing, so any format put into them passes through unchanged.
         */
        protected UserExtra(Parcel in) {
            bagNum = in.readInt();
            createBy = in.readString();
            createTime = in.readString();
            deleted = in.readInt();
            goldCoin = in.readInt();
            id = in.readInt();
            level = in.readInt();
            totalGoldCoin = in.readInt();
            updateBy = in.readString();
            updateTime = in.readString();
            userId = in.readInt();
            commissionBalance = in.readInt();
        }

        public int getBagNum() {
            return bagNum;
        }

        public int getCommissionBalance() {
            return commissionBalance;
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

        public int getGoldCoin() {
            return goldCoin;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getTotalGoldCoin() {
            return totalGoldCoin;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setBagNum(int bagNum) {
            this.bagNum = bagNum;
        }

        public void setCommissionBalance(int commissionBalance) {
            this.commissionBalance = commissionBalance;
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

        public void setGoldCoin(int goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTotalGoldCoin(int totalGoldCoin) {
            this.totalGoldCoin = totalGoldCoin;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Parcel constructor above; a new field must
            // be added at the same position in both.
            dest.writeInt(bagNum);
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeInt(deleted);
            dest.writeInt(goldCoin);
            dest.writeInt(id);
            dest.writeInt(level);
            dest.writeInt(totalGoldCoin);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
            dest.writeInt(userId);
            dest.writeInt(commissionBalance);
        }
    }

    /**
     * Profile record of thirteen values, eight strings and five ints.
     */
    public static class MemberInfo implements Parcelable {

        public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
            @Override
            public MemberInfo createFromParcel(Parcel in) {
                return new MemberInfo(in);
            }

            @Override
            public MemberInfo[] newArray(int size) {
                return new MemberInfo[size];
            }
        };


        private String avatar;
        private String createTime;
        private int deleted;
        private int gender;
        private String mobile;
        private String nickName;
        private String openId;
        private String unionId;
        private String updateBy;
        private int userId;
        private int userStatus;
        private int userType;
        private String inviteCode;

        /**
         * Reads the thirteen values in the order writeToParcel writes them, ending with
         * inviteCode, which is also the last field declared.
         */
        protected MemberInfo(Parcel in) {
            avatar = in.readString();
            createTime = in.readString();
            deleted = in.readInt();
            gender = in.readInt();
            mobile = in.readString();
            nickName = in.readString();
            openId = in.readString();
            unionId = in.readString();
            updateBy = in.readString();
            userId = in.readInt();
            userStatus = in.readInt();
            userType = in.readInt();
            inviteCode = in.readString();
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getGender() {
            return gender;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getUserType() {
            return userType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints are interleaved here. Each position must keep its type in the
            // reader, because a readString where an int was written would misalign all later
            // values.
            dest.writeString(avatar);
            dest.writeString(createTime);
            dest.writeInt(deleted);
            dest.writeInt(gender);
            dest.writeString(mobile);
            dest.writeString(nickName);
            dest.writeString(openId);
            dest.writeString(unionId);
            dest.writeString(updateBy);
            dest.writeInt(userId);
            dest.writeInt(userStatus);
            dest.writeInt(userType);
            dest.writeString(inviteCode);
        }
    }

}
