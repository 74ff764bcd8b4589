/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDh {
    public PlaceholderDh() {}

    public PlaceholderDh(int i) {}
}
