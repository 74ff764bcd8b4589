/*
 * Where a message action was entered from. UNKNOWN covers every other case.
 */
package app.messaging;

public enum MessageEntryPointType implements EnumValueProvider {
    THREAD_DETAILS_PAGE("thread_details_page"),
    IN_THREAD_ADMIN_TEXT("in_thread_admin_text"),
    IN_THREAD_PROFILE_SECTION("in_thread_profile_section"),
    UNKNOWN("unknown");

    public final String mValue;

    MessageEntryPointType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
