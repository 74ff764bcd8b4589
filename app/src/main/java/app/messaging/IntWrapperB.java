/*
 * Holds one immutable int, fixed by the constructor argument and never changed.
 */
package app.messaging;

public final class IntWrapperB {
    public final int value;

    public IntWrapperB(int i) {
        this.value = i;
    }
}
