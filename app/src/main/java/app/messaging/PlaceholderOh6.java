/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOh6 {
    public PlaceholderOh6() {}

    public PlaceholderOh6(int i) {}
}
