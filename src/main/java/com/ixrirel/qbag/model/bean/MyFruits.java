package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of the user's fruits.
 */
public class MyFruits {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records {

        private int id;
        private String fruitImg;
        private String fruitName;
        private int fruitNum;
        private String fruitUnit;
        private int status;

        public int getId() {
            return id;
        }

        public String getFruitImg() {
            return fruitImg;
        }

        public String getFruitName() {
            return fruitName;
        }

        public int getFruitNum() {
            return fruitNum;
        }

        public String getFruitUnit() {
            return fruitUnit;
        }

        public int getStatus() {
            return status;
        }
    }
}
