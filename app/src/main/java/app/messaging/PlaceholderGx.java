/*
 * Empty final class; both constructors do nothing, and the int is ignored.
 */
package app.messaging;

public final class PlaceholderGx {
    public PlaceholderGx() {}

    public PlaceholderGx(int i) {}
}
