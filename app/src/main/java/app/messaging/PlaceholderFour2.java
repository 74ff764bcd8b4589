/*
 * An empty final class whose two constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class PlaceholderFour2 {
    public PlaceholderFour2(int i) {
    }

    public PlaceholderFour2() {
    }
}
