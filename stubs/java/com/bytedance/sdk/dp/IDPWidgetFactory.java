// Stand-in for the ByteDance content SDK's widget factory.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPWidgetFactory {

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    void loadBanner(DPWidgetBannerParams params, Callback callback);

    void enterNewsDetail(DPWidgetNewsParams params, long groupId, Map<String, Object> extra);

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String message);
    }
}
