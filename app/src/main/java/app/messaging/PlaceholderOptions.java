/*
 * Holds no state; both constructors, including the one taking an int, do nothing.
 */
package app.messaging;

public final class PlaceholderOptions {
    public PlaceholderOptions() {}

    public PlaceholderOptions(int i) {}
}
