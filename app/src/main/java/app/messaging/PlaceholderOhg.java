/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhg {
    public PlaceholderOhg() {}

    public PlaceholderOhg(int i) {}
}
