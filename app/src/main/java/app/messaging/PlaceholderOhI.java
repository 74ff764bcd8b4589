/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhI {
    public PlaceholderOhI() {}

    public PlaceholderOhI(int i) {}
}
