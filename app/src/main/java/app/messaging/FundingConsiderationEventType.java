/*
 * Event types for funding consideration pages and live teaser profile rings. Each one covers an
 * impression or a click and is reported as its string.
 */
package app.messaging;

public enum FundingConsiderationEventType implements EnumValueProvider {
    FUNDING_CONSIDERATION_PAGE_CTA_IMPRESSION("funding_consideration_page_cta_impression"),
    FUNDING_CONSIDERATION_PAGE_CTA_CLICK("funding_consideration_page_cta_click"),
    LIVE_TEASER_PROFILE_RING_IMPRESSION("live_teaser_profile_ring_impression"),
    LIVE_TEASER_PROFILE_RING_CLICK("live_teaser_profile_ring_click");

    public final String mValue;

    FundingConsiderationEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
