package com.ixrirel.qbag.model.bean;

/**
 * Reply type of ApiService.wxUserInfo.
 */
public class WxUserInfo {
}
