// Stand-in for the ByteDance content SDK's view element (a banner).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    View getView();
}
