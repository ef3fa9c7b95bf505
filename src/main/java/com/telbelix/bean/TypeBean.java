package com.telbelix.bean;

public class TypeBean {
    private String type;
    private String hint;
    private String title;
    private String label;
    private String tag;
    private int index;
    private boolean enabled;
    private int weight;
    private int order;
    private String note;
    private int score;

    public void setType(String type) {
        this.type = type;
    }

    public void onHintChanged(String hint) {
        this.hint = hint;
    }

    public void onTitleChanged(String title) {
        this.title = title;
    }

    public void onLabelChanged(String label) {
        this.label = label;
    }

    public void onTagChanged(String tag) {
        this.tag = tag;
    }

    public void onIndexChanged(int index) {
        this.index = index;
    }

    public void onEnabledChanged(boolean enabled) {
        this.enabled = enabled;
    }

    public void onWeightChanged(int weight) {
        this.weight = weight;
    }

    public void onOrderChanged(int order) {
        this.order = order;
    }

    public void onNoteChanged(String note) {
        this.note = note;
    }

    public void onScoreChanged(int score) {
        this.score = score;
    }
}
