/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhW {
    public PlaceholderOhW() {}

    public PlaceholderOhW(int i) {}
}
