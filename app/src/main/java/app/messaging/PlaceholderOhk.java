/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhk {
    public PlaceholderOhk() {}

    public PlaceholderOhk(int i) {}
}
