/*
 * Holds one immutable int, fixed by the constructor argument and never changed.
 */
package app.messaging;

public final class IntWrapperA {
    public final int value;

    public IntWrapperA(int i) {
        this.value = i;
    }
}
