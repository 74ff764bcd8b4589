/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhp {
    public PlaceholderOhp() {}

    public PlaceholderOhp(int i) {}
}
