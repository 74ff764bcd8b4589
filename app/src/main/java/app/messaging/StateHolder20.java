package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import dalvik.annotation.optimization.NeverInline;

/**
 * Holds two StateFlowHolder instances created from StateFlows.mutableOf(null).
 */
public final class StateHolder20 {
    public final MutableStateFlow stateA = StateFlows.mutableOf(null);
    public final MutableStateFlow stateB = StateFlows.mutableOf(null);
    /**
     * Field initializers run in declaration order, so stateA is already set here; stateC refers to
     * the same object as stateA, not a copy.
     */
    public final MutableStateFlow stateC = this.stateA;

    @NeverInline
    public StateHolder20() {
    }
}
