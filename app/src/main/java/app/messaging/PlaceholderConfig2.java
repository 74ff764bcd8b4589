/*
 * Holds no state; both constructors, including the one taking an int, do nothing.
 */
package app.messaging;

public final class PlaceholderConfig2 {
    public PlaceholderConfig2() {}

    public PlaceholderConfig2(int i) {}
}
