/*
 * Stateless marker for the already-started inbox status. Every instance equals every other, and
 * hashCode and toString return constants, so a newly built instance matches INSTANCE.
 */
package app.messaging;

public final class AlreadyStartedState implements InboxStatus {
    public static final AlreadyStartedState INSTANCE = new AlreadyStartedState(0);

    public AlreadyStartedState() {
    }

    public AlreadyStartedState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AlreadyStartedState);
    }

    @Override
    public int hashCode() {
        return 520057157;
    }

    @Override
    public String toString() {
        return "AlreadyStarted";
    }
}
