/*
 * Parental control events, such as reminders, page loads and button taps, each reported as its
 * string.
 */
package app.messaging;

public enum ParentalControlEventType implements EnumValueProvider {
    DAILY_TIME_LIMIT_REMINDER("daily_time_limit_reminder"),
    PAGE_LOAD("page_load"),
    CHAT_WITH_PARENT_BUTTON_TAPPED("chat_with_parent_button_tapped"),
    VIEW_SETTINGS_BUTTON_TAPPED("view_settings_button_tapped"),
    SCHEDULED_BREAKS_REMINDER("scheduled_breaks_reminder");

    public final String mValue;

    ParentalControlEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
