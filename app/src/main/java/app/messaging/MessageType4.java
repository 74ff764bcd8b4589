/*
 * Where a message originated, such as an XMA, composer, banner or system message, with UNKNOWN as
 * the catch-all; logged as strings.
 */
package app.messaging;

public enum MessageType4 implements EnumValueProvider {
    UNKNOWN("unknown"),
    XMA("xma"),
    COMPOSER("composer"),
    BANNER("banner"),
    SYSTEM("system"),
    COMPOSER_PILL("composer_pill"),
    INTENT_MESSAGE("intent_message");
    
    public final String mValue;

    MessageType4(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
