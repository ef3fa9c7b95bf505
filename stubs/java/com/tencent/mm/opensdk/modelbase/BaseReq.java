// Stand-in for the WeChat OpenSDK request base class; toBundle/fromBundle carry it in an Intent.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {

    public static final String KEY_CLASS = "_wxapi_class";

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putString(KEY_CLASS, getClass().getName());
    }

    public void fromBundle(Bundle bundle) {
    }
}
