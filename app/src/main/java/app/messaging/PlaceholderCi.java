/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCi {
    public PlaceholderCi() {}

    public PlaceholderCi(int i) {}
}
