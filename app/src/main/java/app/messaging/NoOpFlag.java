/*
 * Theme flag that never reports a dark theme.
 */
package app.messaging;

public final class NoOpFlag implements ColorPicker {
    public static final NoOpFlag INSTANCE = new NoOpFlag();

    @Override
    public final boolean isDarkTheme() {
        return false;
    }
}
