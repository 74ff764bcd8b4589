/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCP {
    public PlaceholderCP() {}

    public PlaceholderCP(int i) {}
}
