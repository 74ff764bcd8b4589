/*
 * Final class whose two constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderHolder8 {
    public PlaceholderHolder8() {}

    public PlaceholderHolder8(int i) {}
}
