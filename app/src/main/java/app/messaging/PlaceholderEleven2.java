/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderEleven2 {
    public PlaceholderEleven2() {}

    public PlaceholderEleven2(int i) {}
}
