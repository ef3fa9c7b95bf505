package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of commission records; money is in fen.
 */
public class CommissRecordBean {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records {

        private String createTime;
        private String nickName;
        private int profitMoney;
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public int getProfitMoney() {
            return profitMoney;
        }

        public int getType() {
            return type;
        }
    }
}
