/*
 * Enumerates ad event kinds, each tied to a lowercase snake_case string that getValue returns, so
 * callers get that string rather than the constant name.
 */
package app.messaging;

public enum AdEventType implements EnumValueProvider {
    CLICK("click"),
    DISMISS("dismiss"),
    ERROR("error"),
    IMPRESSION("impression"),
    INTERMEDIARY_CLICK("intermediary_click"),
    INTERMEDIARY_IMPRESSION("intermediary_impression"),
    SUPPLEMENTARY_CLICK("supplementary_click"),
    SUPPLEMENTARY_IMPRESSION("supplementary_impression");
    
    public final String mValue;

    AdEventType(String str) {
        this.mValue = str;
    }

    @Override // app.messaging.EnumValueProvider
    public final Object getValue() {
        return this.mValue;
    }
}
