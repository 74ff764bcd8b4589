/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCk {
    public PlaceholderCk() {}

    public PlaceholderCk(int i) {}
}
