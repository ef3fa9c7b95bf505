package com.ixrirel.qbag.model.bean;

/**
 * The tree being watered: the water held and the task's level and progress.
 */
public class JiaoTaskBean {

    private int volume;
    private Task task;

    public int getVolume() {
        return volume;
    }

    public Task getTask() {
        return task;
    }

    public static class Task {

        private int level;
        private int levelQty;
        private int userQty;

        public int getLevel() {
            return level;
        }

        public int getLevelQty() {
            return levelQty;
        }

        public int getUserQty() {
            return userQty;
        }
    }
}
