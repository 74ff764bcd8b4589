/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderFourteen {
    public PlaceholderFourteen() {}

    public PlaceholderFourteen(int i) {}
}
