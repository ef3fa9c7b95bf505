package com.ixrirel.qbag.model.bean;

/**
 * A WeChat pay order for a bag or a card; bagId names the bag a paid order takes out.
 */
public class WxPayBean extends WXPayOrder {

    private int bagId;

    public int getBagId() {
        return bagId;
    }
}
