/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDS {
    public PlaceholderDS() {}

    public PlaceholderDS(int i) {}
}
