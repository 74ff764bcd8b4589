/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD2 {
    public PlaceholderD2() {}

    public PlaceholderD2(int i) {}
}
