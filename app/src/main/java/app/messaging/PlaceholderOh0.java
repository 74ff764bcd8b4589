/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOh0 {
    public PlaceholderOh0() {}

    public PlaceholderOh0(int i) {}
}
