/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi6 {
    public PlaceholderOi6() {}

    public PlaceholderOi6(int i) {}
}
