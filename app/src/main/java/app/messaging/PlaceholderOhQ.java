/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhQ {
    public PlaceholderOhQ() {}

    public PlaceholderOhQ(int i) {}
}
