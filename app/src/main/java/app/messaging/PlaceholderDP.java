/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDP {
    public PlaceholderDP() {}

    public PlaceholderDP(int i) {}
}
