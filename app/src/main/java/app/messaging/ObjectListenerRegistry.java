package app.messaging;

/**
 * Add and remove both take an ObjectListener, and both must be implemented.
 */
public interface ObjectListenerRegistry {
    default void onAdd(ObjectListener objectListener) {
    }

    default void onRemove(ObjectListener objectListener) {
    }
}
