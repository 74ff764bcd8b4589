/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhv {
    public PlaceholderOhv() {}

    public PlaceholderOhv(int i) {}
}
