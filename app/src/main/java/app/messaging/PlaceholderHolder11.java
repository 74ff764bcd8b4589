/*
 * Holds no state. Both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class PlaceholderHolder11 {
    public PlaceholderHolder11() {}

    public PlaceholderHolder11(int unused) {}
}
