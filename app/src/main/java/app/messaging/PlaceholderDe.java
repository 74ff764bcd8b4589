/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDe {
    public PlaceholderDe() {}

    public PlaceholderDe(int i) {}
}
