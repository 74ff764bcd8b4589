/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCX {
    public PlaceholderCX() {}

    public PlaceholderCX(int i) {}
}
