package com.telbelix.bean;

public class RecordBean {
    private int id;
    private String title;
    private int status;
    private String content;
    private int level;
    private int score;
    private int count;
    private String remark;
    private RecordTag tag;
    private String note;
    private int rank;
    private int index;
    private String hint;
    private String source;
    private String label;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTag(RecordTag tag) {
        this.tag = tag;
    }

    public RecordTag getTag() {
        return tag;
    }

    public void onNoteChanged(String note) {
        this.note = note;
    }

    public void onRankChanged(int rank) {
        this.rank = rank;
    }

    public void onIndexChanged(int index) {
        this.index = index;
    }

    public void onHintChanged(String hint) {
        this.hint = hint;
    }

    public void onSourceChanged(String source) {
        this.source = source;
    }

    public void onLabelChanged(String label) {
        this.label = label;
    }

    public static class RecordTag {
        private String code;
        private String label;
        private String color;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void onColorChanged(String color) {
            this.color = color;
        }
    }
}
