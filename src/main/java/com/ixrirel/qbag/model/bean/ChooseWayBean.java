/*
 * Bundles one UseCard, a list of CardConfigss entries and four scalar values, and moves the whole
 * tree across a Parcel. The outer writeToParcel hands the card to UseCard.writeToParcel through
 * writeParcelable and each list entry to CardConfigss.writeToParcel through writeTypedList. The
 * Parcel constructor reverses this through the nested CREATORs. Each of the three classes keeps
 * its own field order, which its constructor and writeToParcel must share.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor is the protected Parcel one, so outside this package and subclasses an
 * instance comes from CREATOR, after which setters may replace its parts.
 */
public class ChooseWayBean implements Parcelable {

    private UseCard useCard;
    /**
     * setCardConfigs assigns the given list reference directly, so later changes to that list show
     * through getCardConfigs.
     */
    private List<CardConfigss> CardConfigs;


    private int goldCoin;
    private String bagPrice;

    private int ratio;
    /**
     * This is separate from UseCard.remaNum; the two are parcelled independently and nothing here
     * keeps them equal.
     */
    private int remaNum;

    public String getBagPrice() {
        return bagPrice;
    }

    public List<CardConfigss> getCardConfigs() {
        return CardConfigs;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public int getRatio() {
        return ratio;
    }

    public int getRemaNum() {
        return remaNum;
    }

    public UseCard getUseCard() {
        return useCard;
    }

    public void setBagPrice(String bagPrice) {
        this.bagPrice = bagPrice;
    }

    public void setCardConfigs(List<CardConfigss> cardConfigs) {
        CardConfigs = cardConfigs;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRemaNum(int remaNum) {
        this.remaNum = remaNum;
    }

    public void setUseCard(UseCard useCard) {
        this.useCard = useCard;
    }

    /**
     * Static nested, so a UseCard, including one built by its Parcel constructor, can be created
     * without an enclosing ChooseWayBean.
     */
    public static class UseCard implements Parcelable {

        private int id;
        private int cardId;
        private int userId;
        private int status;
        private String cardName;
        private int cardTimes;
        private int remaNum;
        private String buyPrice;
        private String unitPrice;
        private String originalPrice;


        public int getCardId() {
            return cardId;
        }

        public String getBuyPrice() {
            return buyPrice;
        }


        public String getCardName() {
            return cardName;
        }

        public int getCardTimes() {
            return cardTimes;
        }

        public int getId() {
            return id;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getRemaNum() {
            return remaNum;
        }

        public int getStatus() {
            return status;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardTimes(int cardTimes) {
            this.cardTimes = cardTimes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setRemaNum(int remaNum) {
            this.remaNum = remaNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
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
            // The parcel order is buyPrice, cardName, cardTimes, originalPrice, remaNum,
            // unitPrice, status, cardId, id, userId, which differs from the declaration order; the
            // constructor below reads that same sequence.
            dest.writeString(this.buyPrice);
            dest.writeString(this.cardName);
            dest.writeInt(this.cardTimes);
            dest.writeString(this.originalPrice);
            dest.writeInt(this.remaNum);
            dest.writeString(this.unitPrice);
            dest.writeInt(this.status);
            dest.writeInt(this.cardId);
            dest.writeInt(this.id);
            dest.writeInt(this.userId);

        }

        /**
         * readParcelable in ChooseWayBean's constructor finds this reflectively by class, so it
         * must stay public static and named CREATOR.
         */
        public static final Parcelable.Creator<UseCard> CREATOR = new Parcelable.Creator<UseCard>() {
            @Override
            public UseCard createFromParcel(Parcel source) {
                return new UseCard(source);
            }

            @Override
            public UseCard[] newArray(int size) {
                return new UseCard[size];
            }
        };

        /**
         * Reads fields in writeToParcel's order; as the only constructor, it leaves UseCard with
         * no public no-argument form.
         */
        protected UseCard(Parcel in) {
            this.buyPrice = in.readString();
            this.cardName = in.readString();
            this.cardTimes = in.readInt();
            this.originalPrice = in.readString();
            this.remaNum = in.readInt();
            this.unitPrice = in.readString();
            this.status = in.readInt();
            this.cardId = in.readInt();
            this.id = in.readInt();
            this.userId = in.readInt();

        }
    }

    /**
     * The outer bean writes and reads each entry through writeTypedList and createTypedArrayList,
     * which call writeToParcel and this CREATOR directly without storing a class name.
     */
    public static class CardConfigss implements Parcelable {
        private int id;
        private String name;
        private String status;
        private String buyPrice;
        private String originalPrice;
        private String unitPrice;
        private String createTime;
        /**
         * isSelect lives only in memory: it is neither written nor read, so an entry rebuilt from
         * a Parcel starts with isSelect false.
         */
        private boolean isSelect;
        private int times;

        /**
         * Reads buyPrice, createTime, id, name, originalPrice, status, unitPrice and times, the
         * same eight values writeToParcel writes, in the same order.
         */
        protected CardConfigss(Parcel in) {
            buyPrice = in.readString();
            createTime = in.readString();
            id = in.readInt();
            name = in.readString();
            originalPrice = in.readString();
            status = in.readString();
            unitPrice = in.readString();
            times = in.readInt();
        }

        public static final Creator<CardConfigss> CREATOR = new Creator<CardConfigss>() {
            @Override
            public CardConfigss createFromParcel(Parcel in) {
                return new CardConfigss(in);
            }

            @Override
            public CardConfigss[] newArray(int size) {
                return new CardConfigss[size];
            }
        };

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getStatus() {
            return status;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }


        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyPrice);
            dest.writeString(createTime);
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(originalPrice);
            dest.writeString(status);
            dest.writeString(unitPrice);
            dest.writeInt(times);
        }
    }

    protected ChooseWayBean(Parcel in) {
        // readParcelable uses the given class loader to look up UseCard's CREATOR from the class
        // name that writeParcelable stored; a null useCard was written as a null marker and comes
        // back as null.
        useCard = in.readParcelable(UseCard.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written and a new ArrayList
        // otherwise, so an empty list comes back empty, not null.
        CardConfigs = in.createTypedArrayList(CardConfigss.CREATOR);
        goldCoin = in.readInt();
        bagPrice = in.readString();
        ratio = in.readInt();
        remaNum = in.readInt();
    }

    public static final Creator<ChooseWayBean> CREATOR = new Creator<ChooseWayBean>() {
        @Override
        public ChooseWayBean createFromParcel(Parcel in) {
            return new ChooseWayBean(in);
        }

        @Override
        public ChooseWayBean[] newArray(int size) {
            return new ChooseWayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are forwarded so UseCard receives the same write flags as this bean.
        dest.writeParcelable(useCard, flags);
        dest.writeTypedList(CardConfigs);
        dest.writeInt(goldCoin);
        dest.writeString(bagPrice);
        dest.writeInt(ratio);
        dest.writeInt(remaNum);
    }
}
