/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCI {
    public PlaceholderCI() {}

    public PlaceholderCI(int i) {}
}
