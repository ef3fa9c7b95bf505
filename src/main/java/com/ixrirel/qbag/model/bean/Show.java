package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * The server's feature switches: each entry is a switch id (1 to 19) and its status, "0" meaning on.
 */
public class Show {

    private List<ShowAllIndex> switchALL;

    public List<ShowAllIndex> getSwitchALL() {
        return switchALL;
    }

    public static class ShowAllIndex {

        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
