/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOho {
    public PlaceholderOho() {}

    public PlaceholderOho(int i) {}
}
