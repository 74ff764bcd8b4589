/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOht {
    public PlaceholderOht() {}

    public PlaceholderOht(int i) {}
}
