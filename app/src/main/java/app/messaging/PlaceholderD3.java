/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD3 {
    public PlaceholderD3() {}

    public PlaceholderD3(int i) {}
}
