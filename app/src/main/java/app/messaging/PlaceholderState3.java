/*
 * Class with no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class PlaceholderState3 {
    public PlaceholderState3() {
    }

    public PlaceholderState3(int i) {
    }
}
