/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhm {
    public PlaceholderOhm() {}

    public PlaceholderOhm(int i) {}
}
