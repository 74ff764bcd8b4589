/*
 * Empty final class with two constructors that keep no state.
 */
package app.messaging;

public final class PlaceholderHolder4 {
    public PlaceholderHolder4() {}

    public PlaceholderHolder4(int i) {}
}
