/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCo {
    public PlaceholderCo() {}

    public PlaceholderCo(int i) {}
}
