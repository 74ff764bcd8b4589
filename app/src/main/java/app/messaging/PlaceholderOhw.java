/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhw {
    public PlaceholderOhw() {}

    public PlaceholderOhw(int i) {}
}
