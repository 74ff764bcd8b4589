/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDD {
    public PlaceholderDD() {}

    public PlaceholderDD(int i) {}
}
