/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCy {
    public PlaceholderCy() {}

    public PlaceholderCy(int i) {}
}
