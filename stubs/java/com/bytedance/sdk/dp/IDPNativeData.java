// Stand-in for the ByteDance content SDK's news item.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPNativeData {

    long getGroupId();

    String getTitle();

    String getSource();

    int getCellType();

    int getCoverMode();

    boolean isHasVideo();

    long getVideoDuration();

    List<Image> getCoverImageList();

    Map<String, Object> getDataExtra();

    boolean isLike();

    boolean isFavor();

    interface Image {
        String getUrl();
    }
}
