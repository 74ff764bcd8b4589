/*
 * Single-value enum naming the thread-open lifecycle event; getValue returns its string form,
 * thread_open.
 */
package app.messaging;

/** Event types for thread view lifecycle. */
public enum ThreadEventType implements EnumValueProvider {
    THREAD_OPEN("thread_open");

    public final String mValue;

    ThreadEventType(String value) {
        this.mValue = value;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
