/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCQ {
    public PlaceholderCQ() {}

    public PlaceholderCQ(int i) {}
}
