/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDM {
    public PlaceholderDM() {}

    public PlaceholderDM(int i) {}
}
