/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhE {
    public PlaceholderOhE() {}

    public PlaceholderOhE(int i) {}
}
