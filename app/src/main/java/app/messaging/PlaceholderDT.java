/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDT {
    public PlaceholderDT() {}

    public PlaceholderDT(int i) {}
}
