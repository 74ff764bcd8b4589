/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCV {
    public PlaceholderCV() {}

    public PlaceholderCV(int i) {}
}
