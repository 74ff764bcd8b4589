/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhi {
    public PlaceholderOhi() {}

    public PlaceholderOhi(int i) {}
}
