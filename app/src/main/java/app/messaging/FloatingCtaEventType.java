/*
 * Events for the big card, the floating call-to-action and unrestored message clicks.
 */
package app.messaging;

public enum FloatingCtaEventType implements EnumValueProvider {
    BIG_CARD_SHOWN("big_card_shown"),
    BIG_CARD_CLICK("big_card_click"),
    FLOATING_CTA_SHOWN("floating_cta_shown"),
    FLOATING_CTA_CLICK("floating_cta_click"),
    UNRESTORED_MESSAGE_CLICK("unrestored_message_click");

    public final String mValue;

    FloatingCtaEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
