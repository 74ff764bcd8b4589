/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCn {
    public PlaceholderCn() {}

    public PlaceholderCn(int i) {}
}
