/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDA {
    public PlaceholderDA() {}

    public PlaceholderDA(int i) {}
}
