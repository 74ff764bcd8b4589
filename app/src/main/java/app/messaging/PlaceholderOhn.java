/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhn {
    public PlaceholderOhn() {}

    public PlaceholderOhn(int i) {}
}
