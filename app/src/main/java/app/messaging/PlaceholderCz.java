/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCz {
    public PlaceholderCz() {}

    public PlaceholderCz(int i) {}
}
