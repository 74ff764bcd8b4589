package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holds two StateFlowHolder instances created from ExperimentFactory.of(null).
 */
public final class StateHolder20 {
    public final StateFlowHolder stateA = ExperimentFactory.of(null);
    public final StateFlowHolder stateB = ExperimentFactory.of(null);
    /**
     * Field initializers run in declaration order, so stateA is already set here; stateC refers to
     * the same object as stateA, not a copy.
     */
    public final StateFlowHolder stateC = this.stateA;

    @NeverInline
    public StateHolder20() {
    }
}
