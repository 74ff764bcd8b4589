/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCa {
    public PlaceholderCa() {}

    public PlaceholderCa(int i) {}
}
