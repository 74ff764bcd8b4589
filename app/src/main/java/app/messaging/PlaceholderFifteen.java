/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderFifteen {
    public PlaceholderFifteen() {}

    public PlaceholderFifteen(int i) {}
}
