/*
 * Final class with no state; both constructors, including the int one, have empty bodies.
 */
package app.messaging;

public final class PlaceholderS {
    public PlaceholderS() {
    }

    public PlaceholderS(int i) {
    }
}
