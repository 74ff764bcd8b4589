/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCK {
    public PlaceholderCK() {}

    public PlaceholderCK(int i) {}
}
