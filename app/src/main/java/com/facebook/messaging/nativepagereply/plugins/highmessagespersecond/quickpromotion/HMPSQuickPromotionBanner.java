/*
 * The quick promotion banner of the high messages per second (HMPS) page reply plugin, as
 * HmpsPromoBannerHolder holds it.
 */
package com.facebook.messaging.nativepagereply.plugins.highmessagespersecond.quickpromotion;

public final class HMPSQuickPromotionBanner {
}
