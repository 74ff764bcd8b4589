package app.messaging;

/**
 * Both methods take the ActionDispatcher, so one accessor can work across dispatchers.
 */
public interface IntAccessor {
    default int getInt(ActionDispatcher actionDispatcher) {
        return 0;
    }

    default void setInt(ActionDispatcher actionDispatcher, int i) {
    }

    default int getInt(CapabilityRegistry dispatcher) {
        return 0;
    }

    default void setInt(CapabilityRegistry dispatcher, int value) {
    }
}
