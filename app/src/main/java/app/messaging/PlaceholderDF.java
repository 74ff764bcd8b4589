/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDF {
    public PlaceholderDF() {}

    public PlaceholderDF(int i) {}
}
