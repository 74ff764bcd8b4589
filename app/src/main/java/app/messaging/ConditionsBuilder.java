package app.messaging;

/**
 * Collects the device states a worker requires, and its run mode limit, into WorkerConditions.
 */
public final class ConditionsBuilder {
    /** The run mode limit being built; callers set value directly. */
    public static final class Limit {
        public Integer value;
    }

    public final ConditionStates states = new ConditionStates();
    public final Limit limits = new Limit();

    public static void add(ConditionsBuilder builder, Object state) {
        builder.states.states.add(state);
    }

    public WorkerConditions build() {
        ConditionStates copy = new ConditionStates();
        copy.states.addAll(states.states);
        return new WorkerConditions(copy, limits.value);
    }
}
