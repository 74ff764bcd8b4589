/*
 * Gets and sets an int through an ActionDispatcher; the CapabilityRegistry overloads default to
 * returning 0 and ignoring writes.
 */
package app.messaging;

public interface IntAccessor {
    int getInt(ActionDispatcher actionDispatcher);

    void setInt(ActionDispatcher actionDispatcher, int i);

    default int getInt(CapabilityRegistry dispatcher) {
        return 0;
    }

    default void setInt(CapabilityRegistry dispatcher, int value) {
    }
}
