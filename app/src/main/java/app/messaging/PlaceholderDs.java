/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDs {
    public PlaceholderDs() {}

    public PlaceholderDs(int i) {}
}
