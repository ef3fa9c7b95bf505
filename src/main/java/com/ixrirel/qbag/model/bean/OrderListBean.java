package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of the user's card orders; money is in fen.
 */
public class OrderListBean {

    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {

        private String name;
        private String createTime;
        private String orderId;
        private int status;
        private String totalMoney;

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
