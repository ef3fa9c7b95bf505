// Stand-in for XBanner's SimpleBannerInfo: the base of a banner item.
package com.stx.xhb.xbanner.d;

public abstract class a_2 {
    public abstract Object getXBannerUrl();
}
