/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCY {
    public PlaceholderCY() {}

    public PlaceholderCY(int i) {}
}
