/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderFive2 {
    public PlaceholderFive2() {}

    public PlaceholderFive2(int i) {}
}
