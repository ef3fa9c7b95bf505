package com.telbelix.bean;

import java.util.ArrayList;

public class OrderBean {
    private OrderDetailBean detail;
    private ArrayList<ExtraBean> items;

    public void setDetail(OrderDetailBean detail) {
        this.detail = detail;
    }

    public OrderDetailBean getDetail() {
        return detail;
    }

    public void setItems(ArrayList<ExtraBean> items) {
        this.items = items;
    }

    public ArrayList<ExtraBean> getItems() {
        return items;
    }

    public static class OrderDetailBean {
        private String orderNo;
        private String buyer;
        private int status;
        private int quantity;
        private int price;
        private int discount;
        private String createTime;
        private String remark;
        private String debit;
        private String credit;
        private int type;
        private String source;
        private String tag;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus() {
            return String.valueOf(status);
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getDiscount() {
            return discount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void onDebitReceived(String debit) {
            this.debit = debit;
        }

        public void onCreditReceived(String credit) {
            this.credit = credit;
        }

        public void onTypeReceived(int type) {
            this.type = type;
        }

        public void onSourceReceived(String source) {
            this.source = source;
        }

        public void onTagReceived(String tag) {
            this.tag = tag;
        }
    }

    public static class ExtraBean {
        private String farmId;
        private String avatar;
        private String name;
        private int wareId;
        private String unit;
        private int level;
        private int state;
        private String wareName;
        private String wareAvatar;
        private String reap;
        private String remark;

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public void setWareAvatar(String wareAvatar) {
            this.wareAvatar = wareAvatar;
        }

        public void setReap(String reap) {
            this.reap = reap;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
