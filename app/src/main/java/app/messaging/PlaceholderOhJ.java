/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhJ {
    public PlaceholderOhJ() {}

    public PlaceholderOhJ(int i) {}
}
