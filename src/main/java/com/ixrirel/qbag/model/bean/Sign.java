package com.ixrirel.qbag.model.bean;

import java.util.List;

/**
 * The daily sign-in state: whether today is signed, the days in a row, the beans held and the reward of each day.
 */
public class Sign {

    private boolean sign;
    private int keep;
    private int goldCoin;
    private List<Config> config;

    public boolean isSign() {
        return sign;
    }

    public int getKeep() {
        return keep;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public List<Config> getConfig() {
        return config;
    }

    public static class Config {

        private int goldCoin;
        private int whichDay;

        public int getGoldCoin() {
            return goldCoin;
        }

        public int getWhichDay() {
            return whichDay;
        }
    }
}
