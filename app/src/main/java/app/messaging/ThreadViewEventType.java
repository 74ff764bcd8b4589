/*
 * Single thread view event type, whose string value is "thread_view".
 */
package app.messaging;

public enum ThreadViewEventType implements EnumValueProvider {
    THREAD_VIEW("thread_view");

    public final String mValue;

    ThreadViewEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
