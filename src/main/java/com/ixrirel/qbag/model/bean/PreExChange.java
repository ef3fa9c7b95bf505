package com.ixrirel.qbag.model.bean;

/**
 * The beans the user holds before an exchange.
 */
public class PreExChange {

    private int goldCoin;

    public int getGoldCoin() {
        return goldCoin;
    }
}
