/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhX {
    public PlaceholderOhX() {}

    public PlaceholderOhX(int i) {}
}
