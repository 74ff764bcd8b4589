/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDU {
    public PlaceholderDU() {}

    public PlaceholderDU(int i) {}
}
