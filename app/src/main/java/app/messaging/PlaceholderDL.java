/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDL {
    public PlaceholderDL() {}

    public PlaceholderDL(int i) {}
}
