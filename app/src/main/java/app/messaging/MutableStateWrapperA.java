/*
 * Carries one MutableStateHolder2, fixed at construction; MutableStateWrapperB has an identical
 * shape.
 */
package app.messaging;

public final class MutableStateWrapperA {
    public final MutableStateHolder2 mutableState;

    public MutableStateWrapperA(MutableStateHolder2 mutableStateHolder2) {
        this.mutableState = mutableStateHolder2;
    }
}
