package com.ixrirel.qbag.model.http;

/**
 * List reply type of RetrofitHelper.getSplashInfo.
 */
public class BmobListResponse<T> {
}
