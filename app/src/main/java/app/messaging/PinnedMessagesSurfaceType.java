/*
 * Surfaces where pinned messages are shown or acted on. Each surface carries the string that
 * getValue returns, so changing a string changes the emitted value.
 */
package app.messaging;

public enum PinnedMessagesSurfaceType implements EnumValueProvider {
    THREAD_VIEW("thread_view"),
    THREAD_DETAILS_PINNED_MESSAGES_LIST("thread_details_pinned_messages_list"),
    BOTTOM_SHEET_PINNED_MESSAGES_LIST("bottom_sheet_pinned_messages_list"),
    PINNED_BANNER("pinned_banner"),
    LONG_PRESS_MESSAGE_ACTION("long_press_message_action"),
    THREAD_DETAILS("thread_details");

    public final String mValue;

    PinnedMessagesSurfaceType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
