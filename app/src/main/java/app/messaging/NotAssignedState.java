/*
 * Stateless AssignmentState marker printed as "NotAssigned"; equals accepts any instance of the
 * class and hashCode is constant, so INSTANCE and new instances are interchangeable.
 */
package app.messaging;

public final class NotAssignedState implements AssignmentState {
    public static final NotAssignedState INSTANCE = new NotAssignedState(0);

    public NotAssignedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof NotAssignedState;
    }

    @Override
    public int hashCode() {
        return 757481478;
    }

    @Override
    public String toString() {
        return "NotAssigned";
    }

    public NotAssignedState(int i) {
    }
}
