package com.ixrirel.qbag.model.http;

/**
 * A reply whose data Gson reads as T.
 */
public class CommonHttpRsp<T> extends BaseHttpRsp {

    private T data;

    public T getData() {
        return data;
    }
}
