/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCC {
    public PlaceholderCC() {}

    public PlaceholderCC(int i) {}
}
