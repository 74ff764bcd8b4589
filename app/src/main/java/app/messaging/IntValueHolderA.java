/*
 * Holds a mutable int that starts at zero under either constructor.
 */
package app.messaging;

public final class IntValueHolderA {
    public int value;

    public IntValueHolderA() {
    }

    public IntValueHolderA(int i) {
    }
}
