/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderSix2 {
    public PlaceholderSix2() {}

    public PlaceholderSix2(int i) {}
}
