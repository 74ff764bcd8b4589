/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhS {
    public PlaceholderOhS() {}

    public PlaceholderOhS(int i) {}
}
