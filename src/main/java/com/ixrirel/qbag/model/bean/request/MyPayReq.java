package com.ixrirel.qbag.model.bean.request;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The app's WeChat pay request.
 */
public class MyPayReq extends PayReq {
}
