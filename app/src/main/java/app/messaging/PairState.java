/*
 * Immutable grouping stored from the constructor's first, second and third arguments into
 * firstHandle, secondHandle and thirdState.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class PairState {
    public final StateOwner thirdState;
    public final MutableStateHolder2 firstHandle;
    public final MutableStateHolder2 secondHandle;

    @NeverInline
    public PairState(MutableStateHolder2 first, MutableStateHolder2 second, StateOwner third) {
        this.thirdState = third;
        this.firstHandle = first;
        this.secondHandle = second;
    }
}
