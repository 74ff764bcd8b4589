/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCv {
    public PlaceholderCv() {}

    public PlaceholderCv(int i) {}
}
