/*
 * Stateless AssignmentState marker printed as "AboveAssigned"; equals accepts any instance of the
 * class and hashCode is constant, so INSTANCE and new instances are interchangeable.
 */
package app.messaging;

public final class AboveAssignedState implements AssignmentState {
    public static final AboveAssignedState INSTANCE = new AboveAssignedState(0);

    public AboveAssignedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AboveAssignedState;
    }

    @Override
    public int hashCode() {
        return 1713426832;
    }

    @Override
    public String toString() {
        return "AboveAssigned";
    }

    /**
     * Ignores its argument and builds the same stateless object as the no-argument constructor.
     */
    public AboveAssignedState(int i) {
    }
}
