package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of the bags the user has taken.
 */
public class QbagList {

    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {

        private int status;
        private String createTime;
        private int num;
        private int type;

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }
    }
}
