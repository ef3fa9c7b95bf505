/*
 * Wraps a list of Record rows so they can pass through a Parcel. Each row holds price strings, a
 * card id and name, times, a creator, a remaining count and a status. The outer class writes only
 * the list, with writeTypedList, and rebuilds it with Record.CREATOR. Each Record writes and reads
 * its ten fields in one fixed order. Prices stay as strings, so no numeric parsing or rounding
 * happens here.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HuanCardList implements Parcelable{

    private List<Record> records;

    /**
     * A null records list round-trips as null and an empty one as an empty ArrayList. Each element
     * is rebuilt by Record.CREATOR because writeTypedList stores no class names.
     */
    protected HuanCardList(Parcel in) {
        records = in.createTypedArrayList(Record.CREATOR);
    }

    public static final Creator<HuanCardList> CREATOR = new Creator<HuanCardList>() {
        @Override
        public HuanCardList createFromParcel(Parcel in) {
            return new HuanCardList(in);
        }

        @Override
        public HuanCardList[] newArray(int size) {
            return new HuanCardList[size];
        }
    };

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(records);
    }

    /**
     * One card row; nothing here checks ranges or compares the price strings with one another.
     */
    public  static class Record implements Parcelable{

        private String buyPrice;
        private int cardId;
        private String cardName;
        private String cardTimes;
        private String createBy;
        private String createTime;
        private String originalPrice;
        private String unitPrice;
        private int remaNum;
        private int status;

        /**
         * createTime is declared after createBy but parceled last, after status, and the writer
         * does the same. The stream therefore reads buyPrice, cardId, cardName, cardTimes,
         * createBy, originalPrice, unitPrice, remaNum, status, createTime. If only this side moved
         * createTime up next to createBy, it would receive the original price and every later read
         * would shift by one.
         */
        protected Record(Parcel in) {
            buyPrice = in.readString();
            cardId = in.readInt();
            cardName = in.readString();
            cardTimes = in.readString();
            createBy = in.readString();
            originalPrice = in.readString();
            unitPrice = in.readString();
            remaNum = in.readInt();
            status = in.readInt();
            createTime = in.readString();
        }

        /**
         * Used both by HuanCardList's constructor and by Android's own Parcelable lookup to
         * rebuild a Record.
         */
        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel in) {
                return new Record(in);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };

        public String getBuyPrice() {
            return buyPrice;
        }

        public int getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardTimes() {
            return cardTimes;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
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

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardTimes(String cardTimes) {
            this.cardTimes = cardTimes;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor's ten steps. flags is unused because every field is a plain
         * string or int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyPrice);
            dest.writeInt(cardId);
            dest.writeString(cardName);
            dest.writeString(cardTimes);
            dest.writeString(createBy);
            dest.writeString(originalPrice);
            dest.writeString(unitPrice);
            dest.writeInt(remaNum);
            dest.writeInt(status);
            dest.writeString(createTime);
        }
    }
}
