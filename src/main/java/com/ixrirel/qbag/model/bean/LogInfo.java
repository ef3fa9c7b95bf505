package com.ixrirel.qbag.model.bean;

/**
 * The login reply: the app token, whether the user has just registered, and the shop account.
 */
public class LogInfo {

    private String token;
    private boolean register;
    private ShopInfo shopInfo;

    public String getToken() {
        return token;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public static class ShopInfo extends IndexBean.ShopInfo {
    }
}
