/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDV {
    public PlaceholderDV() {}

    public PlaceholderDV(int i) {}
}
