/*
 * Empty final class whose int constructor ignores its argument and delegates to the no-argument
 * one.
 */
package app.messaging;

public final class PlaceholderConfig {
    public PlaceholderConfig(int i) {
        this();
    }

    public PlaceholderConfig() {
    }
}
