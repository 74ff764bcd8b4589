/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhG {
    public PlaceholderOhG() {}

    public PlaceholderOhG(int i) {}
}
