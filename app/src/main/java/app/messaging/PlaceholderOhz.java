/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhz {
    public PlaceholderOhz() {}

    public PlaceholderOhz(int i) {}
}
