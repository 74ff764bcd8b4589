/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhV {
    public PlaceholderOhV() {}

    public PlaceholderOhV(int i) {}
}
