/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderThirteen {
    public PlaceholderThirteen() {}

    public PlaceholderThirteen(int i) {}
}
