/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCh {
    public PlaceholderCh() {}

    public PlaceholderCh(int i) {}
}
