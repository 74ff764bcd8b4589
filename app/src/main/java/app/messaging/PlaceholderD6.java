/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD6 {
    public PlaceholderD6() {}

    public PlaceholderD6(int i) {}
}
