package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * One page of hot goods; prices are in fen.
 */
public class ShopBean {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records {

        private String name;
        private int sellPrice;
        private int underlinePrice;
        private String image;
        private String url;

        public String getName() {
            return name;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public int getUnderlinePrice() {
            return underlinePrice;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
