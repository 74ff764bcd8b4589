/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDC {
    public PlaceholderDC() {}

    public PlaceholderDC(int i) {}
}
