/*
 * An empty final class whose constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class PlaceholderZero {
    public PlaceholderZero(int i) {
    }

    public PlaceholderZero() {
    }
}
