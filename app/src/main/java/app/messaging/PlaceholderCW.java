/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCW {
    public PlaceholderCW() {}

    public PlaceholderCW(int i) {}
}
