/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDt {
    public PlaceholderDt() {}

    public PlaceholderDt(int i) {}
}
