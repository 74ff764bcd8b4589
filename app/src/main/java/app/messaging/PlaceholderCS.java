/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCS {
    public PlaceholderCS() {}

    public PlaceholderCS(int i) {}
}
