/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCm {
    public PlaceholderCm() {}

    public PlaceholderCm(int i) {}
}
