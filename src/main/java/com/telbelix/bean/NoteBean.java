package com.telbelix.bean;

public class NoteBean {
    private String note;
    private String title;
    private int count;
    private int index;

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void onTitleChanged(String title) {
        this.title = title;
    }

    public void onCountChanged(int count) {
        this.count = count;
    }

    public void onIndexChanged(int index) {
        this.index = index;
    }
}
