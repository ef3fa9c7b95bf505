/*
 * Holds one list of Record entries plus five counters, and moves them across a Parcel. The outer
 * class parcels records first, then pages, current, searchCount, size and total. Its Parcel
 * constructor repeats that order exactly, even though it differs from the declaration order. Each
 * Record parcels itself, and its BigDecimal price goes through Java serialization. Instances come
 * from CREATOR or, within this package and subclasses, the Parcel constructors, and setters
 * replace values afterwards.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class ExchangeList implements Parcelable {

    private List<Record> records;
    /**
     * The counters are stored as given; nothing here derives pages from total and size or checks
     * current against pages.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * Has no getter or setter here; its only use is in parcelling, where it travels as one byte.
     */
    private boolean searchCount;

    protected ExchangeList(Parcel in) {
        // A null list comes back null; otherwise each entry is rebuilt through Record.CREATOR into
        // a new ArrayList.
        records = in.createTypedArrayList(Record.CREATOR);
        pages = in.readInt();
        current = in.readInt();
        // The boolean is written as byte 1 or 0; reading it as != 0 turns any non-zero byte into
        // true.
        searchCount = in.readByte() != 0;
        size = in.readInt();
        total = in.readInt();
    }

    public static final Creator<ExchangeList> CREATOR = new Creator<ExchangeList>() {
        @Override
        public ExchangeList createFromParcel(Parcel in) {
            return new ExchangeList(in);
        }

        @Override
        public ExchangeList[] newArray(int size) {
            return new ExchangeList[size];
        }
    };

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<Record> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(records);
        dest.writeInt(pages);
        dest.writeInt(current);
        dest.writeByte((byte) (searchCount ? 1 : 0));
        dest.writeInt(size);
        dest.writeInt(total);
    }

    public static class Record implements Parcelable {
        private int goldCoin;
        private int id;
        private int num;
        private String updateBy;
        private int useType;
        private int userId;
        private String createTime;
        /**
         * As a BigDecimal, a value such as 12.50 keeps its exact digits and its scale of 2 through
         * parcelling.
         */
        private BigDecimal price;
        private String imei;
        private String centerOrderId;

        /**
         * Although declared apart from the others, status is still the last value written and
         * read.
         */
        private int status;

        public String getCenterOrderId() {
            return centerOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public int getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public int getNum() {
            return num;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public int getUseType() {
            return useType;
        }

        public int getUserId() {
            return userId;
        }

        public void setCenterOrderId(String centerOrderId) {
            this.centerOrderId = centerOrderId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoldCoin(int goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes goldCoin, id, num, updateBy, useType, userId, createTime, price, imei,
         * centerOrderId, status. Record(Parcel) reads this same sequence, so the two must change
         * together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goldCoin);
            dest.writeInt(this.id);
            dest.writeInt(this.num);
            dest.writeString(this.updateBy);
            dest.writeInt(this.useType);
            dest.writeInt(this.userId);
            dest.writeString(this.createTime);
            // writeSerializable uses Java object serialization, which records BigDecimal's
            // unscaled value and scale, so 12.50 is read back as 12.50, not 12.5; a null price is
            // written as null and read back as null.
            dest.writeSerializable(this.price);
            dest.writeString(this.imei);
            dest.writeString(this.centerOrderId);
            dest.writeInt(this.status);
        }

        protected Record(Parcel in) {
            this.goldCoin = in.readInt();
            this.id = in.readInt();
            this.num = in.readInt();
            this.updateBy = in.readString();
            this.useType = in.readInt();
            this.userId = in.readInt();
            this.createTime = in.readString();
            // The cast relies on writeToParcel having stored a BigDecimal or null in this slot;
            // price holds the same position in both methods.
            this.price = (BigDecimal) in.readSerializable();
            this.imei = in.readString();
            this.centerOrderId = in.readString();
            this.status = in.readInt();
        }

        /**
         * ExchangeList's Parcel constructor passes this to createTypedArrayList to rebuild each
         * record.
         */
        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel source) {
                return new Record(source);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };
    }
}
