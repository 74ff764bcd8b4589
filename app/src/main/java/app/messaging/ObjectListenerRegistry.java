/*
 * Receives ObjectListener instances through separate add and remove calls.
 */
package app.messaging;

public interface ObjectListenerRegistry {
    void onAdd(ObjectListener objectListener);

    void onRemove(ObjectListener objectListener);
}
