/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhy {
    public PlaceholderOhy() {}

    public PlaceholderOhy(int i) {}
}
