/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD8 {
    public PlaceholderD8() {}

    public PlaceholderD8(int i) {}
}
