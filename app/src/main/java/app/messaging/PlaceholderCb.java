/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCb {
    public PlaceholderCb() {}

    public PlaceholderCb(int i) {}
}
