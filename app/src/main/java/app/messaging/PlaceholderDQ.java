/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDQ {
    public PlaceholderDQ() {}

    public PlaceholderDQ(int i) {}
}
