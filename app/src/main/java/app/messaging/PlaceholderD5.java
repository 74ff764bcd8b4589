/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD5 {
    public PlaceholderD5() {}

    public PlaceholderD5(int i) {}
}
