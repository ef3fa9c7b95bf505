package com.ixrirel.qbag.model.http;

/**
 * A reply whose data is read by hand.
 */
public class CommonResponse extends BaseHttpRsp {

    private Object data;

    public CommonResponse() {
    }

    public CommonResponse(int code, String msg) {
        super(code, msg);
    }

    public Object getData() {
        return data;
    }
}
