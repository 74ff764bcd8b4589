/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCJ {
    public PlaceholderCJ() {}

    public PlaceholderCJ(int i) {}
}
