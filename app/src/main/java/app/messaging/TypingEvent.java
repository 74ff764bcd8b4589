/*
 * Composer interaction: a tap versus starting to type, each logged as its string.
 */
package app.messaging;

public enum TypingEvent implements EnumValueProvider {
    TAPPED("tapped"),
    STARTED_TYPING("started_typing");
    
    public final String mValue;

    TypingEvent(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
