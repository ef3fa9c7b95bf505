package com.telbelix.bean;

import java.util.List;

public class CategoryBean {
    private int id;
    private String name;
    private int level;
    private int total;
    private int stock;
    private int position;
    private List<CategoryItem> items;
    private CategoryTag tag;
    private String note;
    private String hint;
    private int color;
    private int rank;
    private int size;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }

    public List<CategoryItem> getItems() {
        return items;
    }

    public void setTag(CategoryTag tag) {
        this.tag = tag;
    }

    public CategoryTag getTag() {
        return tag;
    }

    public void onNoteChanged(String note) {
        this.note = note;
    }

    public void onHintChanged(String hint) {
        this.hint = hint;
    }

    public void onColorChanged(int color) {
        this.color = color;
    }

    public void onRankChanged(int rank) {
        this.rank = rank;
    }

    public void onSizeChanged(int size) {
        this.size = size;
    }

    public static class CategoryItem {
        private String code;
        private String label;
        private int discount;
        private int stock;
        private int price;
        private int weight;
        private int limit;
        private int rank;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void onDiscountChanged(int discount) {
            this.discount = discount;
        }

        public void onStockChanged(int stock) {
            this.stock = stock;
        }

        public void onPriceChanged(int price) {
            this.price = price;
        }

        public void onWeightChanged(int weight) {
            this.weight = weight;
        }

        public void onLimitChanged(int limit) {
            this.limit = limit;
        }

        public void onRankChanged(int rank) {
            this.rank = rank;
        }
    }

    public static class CategoryTag {
        private String label;
        private String code;

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAliment() {
            return label;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAmtId() {
            return code;
        }
    }
}
