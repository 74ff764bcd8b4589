/*
 * Final class with no state; both constructors, including the int one, have empty bodies.
 */
package app.messaging;

public final class PlaceholderI {
    public PlaceholderI() {
    }

    public PlaceholderI(int i) {
    }
}
