/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDd {
    public PlaceholderDd() {}

    public PlaceholderDd(int i) {}
}
