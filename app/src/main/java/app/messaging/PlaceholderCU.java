/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCU {
    public PlaceholderCU() {}

    public PlaceholderCU(int i) {}
}
