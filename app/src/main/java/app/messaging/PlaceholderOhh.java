/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhh {
    public PlaceholderOhh() {}

    public PlaceholderOhh(int i) {}
}
