package com.ixrirel.qbag.model.bean;

/**
 * Reply type of the WeChat access-token calls in ApiService.
 */
public class WxAccessToken {
}
