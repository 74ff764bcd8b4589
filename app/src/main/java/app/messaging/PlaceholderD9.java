/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD9 {
    public PlaceholderD9() {}

    public PlaceholderD9(int i) {}
}
