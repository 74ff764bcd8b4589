/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCE {
    public PlaceholderCE() {}

    public PlaceholderCE(int i) {}
}
