/*
 * Tier labels logged as the strings T1 and T2, matching the constant names.
 */
package app.messaging;

public enum TierName implements EnumValueProvider {
    T1("T1"),
    T2("T2");
    
    public final String mValue;

    TierName(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
