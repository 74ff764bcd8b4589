/*
 * PendingState marker with no fields. Every AbsentState equals every other, all share one constant
 * hash code and print as "Absent", so INSTANCE is enough.
 */
package app.messaging;

public final class AbsentState implements PendingState {
    public static final AbsentState INSTANCE = new AbsentState(0);

    public AbsentState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AbsentState;
    }

    @Override
    public int hashCode() {
        return 796754821;
    }

    @Override
    public String toString() {
        return "Absent";
    }

    public AbsentState(int i) {
    }
}
