/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCg {
    public PlaceholderCg() {}

    public PlaceholderCg(int i) {}
}
