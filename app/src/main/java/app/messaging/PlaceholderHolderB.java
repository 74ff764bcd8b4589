/*
 * Empty final class whose int constructor discards the value and chains to the no-argument
 * constructor.
 */
package app.messaging;

public final class PlaceholderHolderB {
    public PlaceholderHolderB(int i) {
        this();
    }

    public PlaceholderHolderB() {
    }
}
