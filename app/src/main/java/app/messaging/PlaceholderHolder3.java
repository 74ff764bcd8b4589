/*
 * Empty final class; the int constructor drops its argument and calls the no-argument constructor.
 */
package app.messaging;

public final class PlaceholderHolder3 {
    public PlaceholderHolder3(int i) {
        this();
    }

    public PlaceholderHolder3() {
    }
}
