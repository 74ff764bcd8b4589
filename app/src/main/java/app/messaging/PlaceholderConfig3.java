/*
 * Holds no state; all three constructors ignore their arguments.
 */
package app.messaging;

public final class PlaceholderConfig3 {
    public PlaceholderConfig3() {
    }

    public PlaceholderConfig3(int i) {
    }

    public PlaceholderConfig3(int i, int i1) {
    }
}
