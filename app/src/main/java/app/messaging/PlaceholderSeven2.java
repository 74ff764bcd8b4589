/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderSeven2 {
    public PlaceholderSeven2() {}

    public PlaceholderSeven2(int i) {}
}
