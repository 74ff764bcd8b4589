/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOh8 {
    public PlaceholderOh8() {}

    public PlaceholderOh8(int i) {}
}
