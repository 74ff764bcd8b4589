/*
 * Suppression events. "single_click" and "one_px_impression" appear in LoginTrackingEventType too.
 */
package app.messaging;

public enum SuppressionEventType implements EnumValueProvider {
    SINGLE_CLICK("single_click"),
    ONE_PX_IMPRESSION("one_px_impression"),
    SUPPRESSION("suppression");

    public final String mValue;

    SuppressionEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
