/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderC9 {
    public PlaceholderC9() {}

    public PlaceholderC9(int i) {}
}
