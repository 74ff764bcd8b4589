/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDc {
    public PlaceholderDc() {}

    public PlaceholderDc(int i) {}
}
