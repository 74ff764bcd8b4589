/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhK {
    public PlaceholderOhK() {}

    public PlaceholderOhK(int i) {}
}
