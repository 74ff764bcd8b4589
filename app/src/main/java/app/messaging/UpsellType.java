/*
 * Upsell kinds keyed by numbers 0 to 2. getValue returns each number boxed as Long.
 */
package app.messaging;

public enum UpsellType implements EnumValueProvider {
    PRIVACY_SETTINGS(0),
    UPSELL(1),
    INBOX_NULL_STATE_UPSELL(2);

    public final long mValue;

    UpsellType(long mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
