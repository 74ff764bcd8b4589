/*
 * Enable and disable toggles for an in-feed menu setting; the logged strings keep the
 * memu_in_feed_setting_ prefix exactly as spelled.
 */
package app.messaging;

public enum InFeedMenuSetting implements EnumValueProvider {
    SETTING_DISABLE_TOGGLE("memu_in_feed_setting_disable_toggle"),
    SETTING_ENABLE_TOGGLE("memu_in_feed_setting_enable_toggle");
    
    public final String mValue;

    InFeedMenuSetting(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
