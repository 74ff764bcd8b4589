/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderEight2 {
    public PlaceholderEight2() {}

    public PlaceholderEight2(int i) {}
}
