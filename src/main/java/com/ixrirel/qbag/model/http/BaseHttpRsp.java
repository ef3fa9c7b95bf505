package com.ixrirel.qbag.model.http;

/**
 * The status part of every reply of the app's server: code 0 is success, msg says why not.
 */
public class BaseHttpRsp {

    private int code;
    private String msg;

    public BaseHttpRsp() {
    }

    public BaseHttpRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
