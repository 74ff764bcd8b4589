/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhH {
    public PlaceholderOhH() {}

    public PlaceholderOhH(int i) {}
}
