/*
 * Pinned message events: impressions, clicks and long presses. Each one reports its snake_case
 * string.
 */
package app.messaging;

public enum PinnedMessageEventType implements EnumValueProvider {
    IMPRESSION_PIN_ACTION("impression_pin_action"),
    PINNED_MESSAGES_LIST_IMPRESSION("pinned_messages_list_impression"),
    PIN_BANNER_IMPRESSION("pin_banner_impression"),
    PIN_LIST_CLICK("pin_list_click"),
    PIN_LIST_LONG_PRESS("pin_list_long_press");

    public final String mValue;

    PinnedMessageEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
