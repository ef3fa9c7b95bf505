package com.ixrirel.qbag.model.bean;

/**
 * The state of a bag being taken out, with the user's level before and after.
 */
public class QBagStatus {

    private BagRecord bagRecord;
    private IndexBean.CurLevel curLevel;
    private IndexBean.CurLevel nextLevel;

    public BagRecord getBagRecord() {
        return bagRecord;
    }

    public IndexBean.CurLevel getCurLevel() {
        return curLevel;
    }

    public IndexBean.CurLevel getNextLevel() {
        return nextLevel;
    }

    public static class BagRecord {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
