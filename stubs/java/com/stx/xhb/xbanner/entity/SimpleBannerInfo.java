// Stand-in for XBanner's entity.SimpleBannerInfo: the base of a banner item.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
