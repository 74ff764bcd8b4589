/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhZ {
    public PlaceholderOhZ() {}

    public PlaceholderOhZ(int i) {}
}
