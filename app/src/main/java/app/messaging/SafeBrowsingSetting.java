/*
 * Three safe-browsing levels, each exposing its lowercase string through getValue for use as an
 * event parameter.
 */
package app.messaging;

public enum SafeBrowsingSetting implements EnumValueProvider {
    ADVANCED_SB("advanced_sb"),
    OFF_SB("off_sb"),
    STANDARD_SB("standard_sb");

    public final String mValue;

    SafeBrowsingSetting(String obj) {
        this.mValue = obj;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }

}
