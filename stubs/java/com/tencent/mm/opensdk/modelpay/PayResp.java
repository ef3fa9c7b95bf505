// Stand-in for WeChat OpenSDK's payment response (what WeChat sends back to WXPayEntryActivity).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return 5;
    }
}
