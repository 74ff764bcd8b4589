/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhl {
    public PlaceholderOhl() {}

    public PlaceholderOhl(int i) {}
}
