/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDo {
    public PlaceholderDo() {}

    public PlaceholderDo(int i) {}
}
