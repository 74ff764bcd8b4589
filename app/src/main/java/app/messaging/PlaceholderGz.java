/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderGz {
    public PlaceholderGz() {}

    public PlaceholderGz(int i) {}
}
