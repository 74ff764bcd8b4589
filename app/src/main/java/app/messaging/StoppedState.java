package app.messaging;

/**
 * Stateless session event with a shared INSTANCE; both constructors produce identical empty
 * objects.
 */
public final class StoppedState implements SessionEvent {
    public static final StoppedState INSTANCE = new StoppedState(0);

    public StoppedState() {
    }

    public StoppedState(int unused) {
    }
}
