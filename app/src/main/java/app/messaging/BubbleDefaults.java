/*
 * MarkerHolder subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class BubbleDefaults extends MarkerHolder {
    public BubbleDefaults() {
    }

    public BubbleDefaults(int i) {
    }
}
