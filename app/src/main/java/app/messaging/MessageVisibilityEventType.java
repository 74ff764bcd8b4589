/*
 * Single visibility event type. getValue returns its snake_case string.
 */
package app.messaging;

public enum MessageVisibilityEventType implements EnumValueProvider {
    TOTAL_MESSAGE_VISIBILITY_EVENT("total_message_visibility_event");

    public final String mValue;

    MessageVisibilityEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
