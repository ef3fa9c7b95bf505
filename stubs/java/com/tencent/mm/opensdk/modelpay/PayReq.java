// Stand-in for WeChat OpenSDK's payment request.
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wxapi_payreq_appid", appId);
        bundle.putString("_wxapi_payreq_partnerid", partnerId);
        bundle.putString("_wxapi_payreq_prepayid", prepayId);
        bundle.putString("_wxapi_payreq_noncestr", nonceStr);
        bundle.putString("_wxapi_payreq_timestamp", timeStamp);
        bundle.putString("_wxapi_payreq_packagevalue", packageValue);
        bundle.putString("_wxapi_payreq_sign", sign);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        appId = bundle.getString("_wxapi_payreq_appid");
        partnerId = bundle.getString("_wxapi_payreq_partnerid");
        prepayId = bundle.getString("_wxapi_payreq_prepayid");
        nonceStr = bundle.getString("_wxapi_payreq_noncestr");
        timeStamp = bundle.getString("_wxapi_payreq_timestamp");
        packageValue = bundle.getString("_wxapi_payreq_packagevalue");
        sign = bundle.getString("_wxapi_payreq_sign");
    }
}
