/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDW {
    public PlaceholderDW() {}

    public PlaceholderDW(int i) {}
}
