/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDY {
    public PlaceholderDY() {}

    public PlaceholderDY(int i) {}
}
