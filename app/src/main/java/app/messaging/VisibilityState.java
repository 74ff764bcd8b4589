/*
 * Visibility transitions. Each constant carries a string that getValue returns.
 */
package app.messaging;

public enum VisibilityState implements EnumValueProvider {
    ENTERED("entered"),
    FULLY_VISIBLE("fully_visible"),
    EXITED("exited");

    public final String mValue;

    VisibilityState(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
