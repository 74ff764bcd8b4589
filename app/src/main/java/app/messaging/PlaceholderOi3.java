/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi3 {
    public PlaceholderOi3() {}

    public PlaceholderOi3(int i) {}
}
