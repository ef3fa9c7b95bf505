package com.telbelix.bean;

public class LabelBean {
    private String title;
    private String subtitle;
    private String hint;
    private int weight;
    private int count;
    private String tag;
    private int index;
    private String code;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void onHintChanged(String hint) {
        this.hint = hint;
    }

    public void onWeightChanged(int weight) {
        this.weight = weight;
    }

    public void onCountChanged(int count) {
        this.count = count;
    }

    public void onTagChanged(String tag) {
        this.tag = tag;
    }

    public void onIndexChanged(int index) {
        this.index = index;
    }

    public void onCodeChanged(String code) {
        this.code = code;
    }

    public void onUrlChanged(String url) {
        this.url = url;
    }
}
