/*
 * Holds a mutable int that callers read and write directly; it starts at zero.
 */
package app.messaging;

public final class IntValueHolderB {
    public int value;

    public IntValueHolderB() {
    }

    public IntValueHolderB(int i) {
    }
}
