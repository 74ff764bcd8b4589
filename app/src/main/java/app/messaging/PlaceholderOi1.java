/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi1 {
    public PlaceholderOi1() {}

    public PlaceholderOi1(int i) {}
}
