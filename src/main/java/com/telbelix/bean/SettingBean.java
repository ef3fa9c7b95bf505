package com.telbelix.bean;

public class SettingBean {
    private int priority;
    private SettingItem item;
    private String name;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setItem(SettingItem item) {
        this.item = item;
    }

    public SettingItem getItem() {
        return item;
    }

    public void onNameChanged(String name) {
        this.name = name;
    }

    public static class SettingItem {
        private String key;
        private String value;
        private String note;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }
}
