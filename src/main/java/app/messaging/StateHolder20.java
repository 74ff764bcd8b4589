package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import dalvik.annotation.optimization.NeverInline;

/**
 * Holds two StateFlowHolder instances created from ExperimentFactory.of(null).
 */
public final class StateHolder20 {
    public final MutableStateFlow stateA = ExperimentFactory.of(null);
    public final MutableStateFlow stateB = ExperimentFactory.of(null);
    /**
     * Field initializers run in declaration order, so stateA is already set here; stateC refers to
     * the same object as stateA, not a copy.
     */
    public final MutableStateFlow stateC = this.stateA;

    @NeverInline
    public StateHolder20() {
    }
}
