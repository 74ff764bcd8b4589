/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCO {
    public PlaceholderCO() {}

    public PlaceholderCO(int i) {}
}
