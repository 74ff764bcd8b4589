/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCr {
    public PlaceholderCr() {}

    public PlaceholderCr(int i) {}
}
