/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhC {
    public PlaceholderOhC() {}

    public PlaceholderOhC(int i) {}
}
