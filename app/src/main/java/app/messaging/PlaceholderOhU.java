/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhU {
    public PlaceholderOhU() {}

    public PlaceholderOhU(int i) {}
}
