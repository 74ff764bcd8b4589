/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi5 {
    public PlaceholderOi5() {}

    public PlaceholderOi5(int i) {}
}
