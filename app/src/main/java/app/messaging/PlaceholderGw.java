/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderGw {
    public PlaceholderGw() {}

    public PlaceholderGw(int i) {}
}
