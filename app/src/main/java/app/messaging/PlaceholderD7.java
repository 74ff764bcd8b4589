/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderD7 {
    public PlaceholderD7() {}

    public PlaceholderD7(int i) {}
}
