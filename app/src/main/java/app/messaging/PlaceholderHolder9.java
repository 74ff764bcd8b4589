/*
 * An empty final class with two constructors; the int argument is ignored.
 */
package app.messaging;

public final class PlaceholderHolder9 {
    public PlaceholderHolder9() {
    }

    public PlaceholderHolder9(int i) {
    }
}
