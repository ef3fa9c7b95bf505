/*
 * Mutable holder for a single string code, with a getter and a setter.
 */
package com.ixrirel.qbag.model.bean;

public class WXEventBean {

    String code;

    public String  getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
