/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhj {
    public PlaceholderOhj() {}

    public PlaceholderOhj(int i) {}
}
