/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCR {
    public PlaceholderCR() {}

    public PlaceholderCR(int i) {}
}
