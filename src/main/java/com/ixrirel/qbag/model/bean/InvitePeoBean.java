package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * The invited friends: totals and one page of records.
 */
public class InvitePeoBean {

    private int totalCoin;
    private int totalNum;
    private Page records;

    public int getTotalCoin() {
        return totalCoin;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public Page getRecords() {
        return records;
    }

    public static class Page {

        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }
    }

    public static class Records {

        private String mobile;
        private String createTime;
        private int coin;

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCoin() {
            return coin;
        }
    }
}
