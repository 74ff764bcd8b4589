/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCA {
    public PlaceholderCA() {}

    public PlaceholderCA(int i) {}
}
