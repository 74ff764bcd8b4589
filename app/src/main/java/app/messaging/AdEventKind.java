/*
 * Ad event kind, impression or interaction, logged as its lowercase string.
 */
package app.messaging;

public enum AdEventKind implements EnumValueProvider {
    IMPRESSION("impression"),
    INTERACTION("interaction");
    
    public final String mValue;

    AdEventKind(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
