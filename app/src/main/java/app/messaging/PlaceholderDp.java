/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDp {
    public PlaceholderDp() {}

    public PlaceholderDp(int i) {}
}
