/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCt {
    public PlaceholderCt() {}

    public PlaceholderCt(int i) {}
}
