/*
 * Stateless AssignmentState marker printed as "BelowFloor"; any two instances compare equal and
 * share one fixed hash, so INSTANCE can replace any new one.
 */
package app.messaging;

public final class BelowFloorState implements AssignmentState {
    public static final BelowFloorState INSTANCE = new BelowFloorState(0);

    public BelowFloorState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof BelowFloorState;
    }

    @Override
    public int hashCode() {
        return -1078682762;
    }

    @Override
    public String toString() {
        return "BelowFloor";
    }

    public BelowFloorState(int i) {
    }
}
