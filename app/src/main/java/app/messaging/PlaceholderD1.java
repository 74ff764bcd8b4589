/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD1 {
    public PlaceholderD1() {}

    public PlaceholderD1(int i) {}
}
