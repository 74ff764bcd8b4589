/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhx {
    public PlaceholderOhx() {}

    public PlaceholderOhx(int i) {}
}
