/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCH {
    public PlaceholderCH() {}

    public PlaceholderCH(int i) {}
}
