package app.messaging;

/**
 * What a conditional worker needs before it runs: the device states that must all hold, and the
 * run mode limit (a LazyMode value, or null for none).
 */
public final class WorkerConditions {
    public final ConditionStates states;
    public final Integer limits;

    public WorkerConditions(ConditionStates states, Integer limits) {
        this.states = states;
        this.limits = limits;
    }
}
