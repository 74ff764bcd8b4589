/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhO {
    public PlaceholderOhO() {}

    public PlaceholderOhO(int i) {}
}
