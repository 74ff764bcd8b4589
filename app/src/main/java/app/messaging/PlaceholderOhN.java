/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhN {
    public PlaceholderOhN() {}

    public PlaceholderOhN(int i) {}
}
