/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi2 {
    public PlaceholderOi2() {}

    public PlaceholderOi2(int i) {}
}
