/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDR {
    public PlaceholderDR() {}

    public PlaceholderDR(int i) {}
}
