/*
 * Immutable wrapper around a single quick-promotion banner instance, kept as the reference given
 * to the constructor.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.plugins.highmessagespersecond.quickpromotion.HMPSQuickPromotionBanner;

public final class HmpsPromoBannerHolder {
    public final HMPSQuickPromotionBanner banner;

    public HmpsPromoBannerHolder(HMPSQuickPromotionBanner banner) {
        this.banner = banner;
    }
}
