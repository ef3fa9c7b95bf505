package com.telbelix.bean;

public class ResultBean {
    private StockDetailBean stock;
    private ItemInfo item;

    public void setStock(StockDetailBean stock) {
        this.stock = stock;
    }

    public StockDetailBean getStock() {
        return stock;
    }

    public void setItem(ItemInfo item) {
        this.item = item;
    }

    public ItemInfo getItem() {
        return item;
    }

    public static class StockDetailBean {
        private int id;
        private int total;
        private int sold;
        private String code;
        private String name;
        private int level;
        private String brand;
        private String spec;
        private String remark;
        private boolean enabled;
        private String photo;
        private String note;
        private String reap;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public int getSold() {
            return sold;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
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

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void onNoteReceived(String note) {
            this.note = note;
        }

        public void onPhotoReceived(String reap) {
            this.reap = reap;
        }
    }

    public static class ItemInfo {
        private int quantity;
        private boolean enabled;
        private String label;
        private ItemSpec spec;
        private int amtId;
        private String title;
        private String note;
        private String farmId;

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setSpec(ItemSpec spec) {
            this.spec = spec;
        }

        public ItemSpec getSpec() {
            return spec;
        }

        public void onQuantityChanged(int amtId) {
            this.amtId = amtId;
        }

        public void onTitleChanged(String title) {
            this.title = title;
        }

        public void onNoteChanged(String note) {
            this.note = note;
        }

        public void onLabelChanged(String farmId) {
            this.farmId = farmId;
        }

        public static class ItemSpec {
            private String name;
            private int code;
            private String unit;
            private String icon;
            private boolean flag;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getCode() {
                return String.valueOf(code);
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnit() {
                return unit;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIcon() {
                return icon;
            }

            public void onFlagChanged(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
