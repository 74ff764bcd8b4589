/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDN {
    public PlaceholderDN() {}

    public PlaceholderDN(int i) {}
}
