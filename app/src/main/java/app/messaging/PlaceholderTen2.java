/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderTen2 {
    public PlaceholderTen2() {}

    public PlaceholderTen2(int i) {}
}
