/*
 * An empty final class; both constructors do nothing and the int is unused.
 */
package app.messaging;

public final class PlaceholderTwo2 {
    public PlaceholderTwo2(int i) {
    }

    public PlaceholderTwo2() {
    }
}
