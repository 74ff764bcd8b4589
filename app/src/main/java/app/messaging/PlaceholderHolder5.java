/*
 * An empty final class; neither constructor stores anything, and the int argument is ignored.
 */
package app.messaging;

public final class PlaceholderHolder5 {
    public PlaceholderHolder5() {
    }

    public PlaceholderHolder5(int i) {
    }
}
