/*
 * Stateless ExecutionState marker printed as "Running"; all instances compare equal and hash
 * alike, so INSTANCE can be used everywhere.
 */
package app.messaging;

public final class RunningState implements ExecutionState {
    public static final RunningState INSTANCE = new RunningState(0);

    public RunningState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RunningState;
    }

    @Override
    public int hashCode() {
        return 1010519986;
    }

    @Override
    public String toString() {
        return "Running";
    }

    public RunningState(int i) {
    }
}
