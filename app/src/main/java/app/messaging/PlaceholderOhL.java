/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhL {
    public PlaceholderOhL() {}

    public PlaceholderOhL(int i) {}
}
