/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDJ {
    public PlaceholderDJ() {}

    public PlaceholderDJ(int i) {}
}
