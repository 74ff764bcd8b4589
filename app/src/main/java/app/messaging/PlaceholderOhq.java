/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhq {
    public PlaceholderOhq() {}

    public PlaceholderOhq(int i) {}
}
