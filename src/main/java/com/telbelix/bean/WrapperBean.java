package com.telbelix.bean;

public class WrapperBean {
    private String name;
    private WrapperDetail detail;
    private String title;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDetail(WrapperDetail detail) {
        this.detail = detail;
    }

    public WrapperDetail getDetail() {
        return detail;
    }

    public void onTitleChanged(String title) {
        this.title = title;
    }

    public static class WrapperDetail {
        private int count;
        private String label;
        private String hint;
        private String remark;
        private WrapperExtra extra;
        private int level;
        private int score;
        private String title;

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getHint() {
            return hint;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setExtra(WrapperExtra extra) {
            this.extra = extra;
        }

        public WrapperExtra getExtra() {
            return extra;
        }

        public void onLevelChanged(int level) {
            this.level = level;
        }

        public void onScoreChanged(int score) {
            this.score = score;
        }

        public void onTitleChanged(String title) {
            this.title = title;
        }

        public static class WrapperExtra {
            private String name;
            private String unit;
            private String icon;

            public void onClose(String name) {
                this.name = name;
            }

            public void onRefresh(String unit) {
                this.unit = unit;
            }

            public void onOpen(String icon) {
                this.icon = icon;
            }
        }
    }
}
