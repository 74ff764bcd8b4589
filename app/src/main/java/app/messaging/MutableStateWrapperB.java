/*
 * Carries one MutableStateHolder2, fixed at construction, with the same shape as
 * MutableStateWrapperA.
 */
package app.messaging;

public final class MutableStateWrapperB {
    public final MutableStateHolder2 mutableState;

    public MutableStateWrapperB(MutableStateHolder2 mutableStateHolder2) {
        this.mutableState = mutableStateHolder2;
    }
}
