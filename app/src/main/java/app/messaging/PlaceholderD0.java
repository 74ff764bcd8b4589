/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD0 {
    public PlaceholderD0() {}

    public PlaceholderD0(int i) {}
}
