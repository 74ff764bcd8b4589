/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderSixteen {
    public PlaceholderSixteen() {}

    public PlaceholderSixteen(int i) {}
}
