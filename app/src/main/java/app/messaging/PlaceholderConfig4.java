package app.messaging;

/**
 * Stateless class; both constructors do nothing, and the int argument is ignored.
 */
public final class PlaceholderConfig4 {
    public PlaceholderConfig4() {
    }

    public PlaceholderConfig4(int i) {
    }
}
