/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCw {
    public PlaceholderCw() {}

    public PlaceholderCw(int i) {}
}
