/*
 * Thread entry points keyed by numbers 1 to 8. getValue returns each as a boxed Long.
 */
package app.messaging;

public enum ThreadEntryPointType implements EnumValueProvider {
    DIRECT_THREAD(1L),
    DISPLAYED_ON_INBOX_ENTRY(2L),
    SEARCH(3L),
    CHAT_HEAD(4L),
    NOTIFICATION(5L),
    NEW_MESSAGE(6L),
    OTHER(7L),
    UNKNOWN(8L);

    public final long mValue;

    ThreadEntryPointType(long mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
