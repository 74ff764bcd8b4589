/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOi7 {
    public PlaceholderOi7() {}

    public PlaceholderOi7(int i) {}
}
