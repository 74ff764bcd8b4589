/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCD {
    public PlaceholderCD() {}

    public PlaceholderCD(int i) {}
}
