/*
 * Mutable int cell starting at 0; the int constructor ignores its argument.
 */
package app.messaging;

public final class IntHolder6 {
    public int value;

    public IntHolder6() {
    }

    public IntHolder6(int i) {
    }
}
