/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCT {
    public PlaceholderCT() {}

    public PlaceholderCT(int i) {}
}
