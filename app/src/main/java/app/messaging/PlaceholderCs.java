/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCs {
    public PlaceholderCs() {}

    public PlaceholderCs(int i) {}
}
