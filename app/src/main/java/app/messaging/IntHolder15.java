/*
 * Mutable int holder; both constructors leave value at zero and ignore the int argument.
 */
package app.messaging;

public final class IntHolder15 {
    public int value;

    public IntHolder15() {}

    public IntHolder15(int i) {}
}
