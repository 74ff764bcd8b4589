/*
 * Single thread view surface type. It shares its string with ThreadViewEventType but is a separate
 * type.
 */
package app.messaging;

public enum ThreadViewSurfaceType implements EnumValueProvider {
    THREAD_VIEW("thread_view");

    public final String mValue;

    ThreadViewSurfaceType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
