/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD4 {
    public PlaceholderD4() {}

    public PlaceholderD4(int i) {}
}
