/*
 * Stateless marker for the started inbox status. All instances are equal and share one constant
 * hash, so any new instance matches INSTANCE.
 */
package app.messaging;

public final class StartedState implements InboxStatus {
    public static final StartedState INSTANCE = new StartedState(0);

    public StartedState() {
    }

    public StartedState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StartedState);
    }

    @Override
    public int hashCode() {
        return -1893699643;
    }

    @Override
    public String toString() {
        return "Started";
    }
}
