/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCx {
    public PlaceholderCx() {}

    public PlaceholderCx(int i) {}
}
