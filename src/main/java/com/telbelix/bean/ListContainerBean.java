package com.telbelix.bean;

import java.util.List;

public class ListContainerBean {
    private List<RecordEntry> entries;
    private List<RecordItem> items;
    private List<RecordSummary> summaries;

    public void setEntries(List<RecordEntry> entries) {
        this.entries = entries;
    }

    public List<RecordEntry> getEntries() {
        return entries;
    }

    public void setItems(List<RecordItem> items) {
        this.items = items;
    }

    public List<RecordItem> getItems() {
        return items;
    }

    public void setSummaries(List<RecordSummary> summaries) {
        this.summaries = summaries;
    }

    public List<RecordSummary> getSummaries() {
        return summaries;
    }

    public static class RecordEntry {
        private String remark;
        private int id;
        private String title;
        private String content;
        private int type;
        private String date;
        private int status;

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getId() {
            return String.valueOf(id);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void onDateChanged(String date) {
            this.date = date;
        }

        public void onStatusChanged(int status) {
            this.status = status;
        }
    }

    public static class RecordItem extends RecordEntry {
    }

    public static class RecordSummary extends RecordEntry {
    }
}
