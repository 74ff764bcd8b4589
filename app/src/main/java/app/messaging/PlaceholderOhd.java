/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderOhd {
    public PlaceholderOhd() {}

    public PlaceholderOhd(int i) {}
}
