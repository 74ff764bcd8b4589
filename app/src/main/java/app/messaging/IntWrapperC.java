/*
 * Holds one immutable int set by the constructor; unlike IntWrapperA, the class itself is not
 * final.
 */
package app.messaging;

public class IntWrapperC {
    public final int value;

    public IntWrapperC(int i) {
        this.value = i;
    }
}
