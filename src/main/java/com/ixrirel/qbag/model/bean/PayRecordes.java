package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of payment records.
 */
public class PayRecordes {

    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {

        private String createTime;
        private String mill;
        private String totalMoneyToY;

        public String getCreateTime() {
            return createTime;
        }

        public String getMill() {
            return mill;
        }

        public String getTotalMoneyToY() {
            return totalMoneyToY;
        }
    }
}
