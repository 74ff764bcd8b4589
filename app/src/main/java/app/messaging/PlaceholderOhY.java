/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhY {
    public PlaceholderOhY() {}

    public PlaceholderOhY(int i) {}
}
