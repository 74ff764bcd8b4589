/*
 * Stateless ViewEvent whose instances compare equal by type alone and share a constant hash, so
 * INSTANCE can serve for all of them.
 */
package app.messaging;

public final class CreateCompletedEvent implements ViewEvent {
    public static final CreateCompletedEvent INSTANCE = new CreateCompletedEvent();

    public CreateCompletedEvent() {
    }

    public CreateCompletedEvent(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CreateCompletedEvent;
    }

    @Override
    public int hashCode() {
        return 1486959311;
    }

    @Override
    public String toString() {
        return "CreateCompleted";
    }
}
